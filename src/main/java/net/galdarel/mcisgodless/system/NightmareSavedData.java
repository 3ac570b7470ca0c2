/*
 * Holds the nightmare countdown state: whether the countdown has started, whether the nightmare is
 * active, the duration locked at start and the ticks elapsed. get supplies the instance through
 * the level's m_8895_, passing the no-argument constructor, the CompoundTag constructor and
 * DATA_NAME; m_7176_ writes the four fields under the same keys that constructor reads. Each
 * mutator calls m_77762_ after changing a field.
 */
package net.galdarel.mcisgodless.system;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class NightmareSavedData extends SavedData {

    private static final String DATA_NAME = "mcisgodless_nightmare";

    private boolean countdownStarted = false;
    private boolean nightmareActive = false;
    private static final int DURATION_NOT_SET = -1;
    private int lockedDuration = DURATION_NOT_SET;
    private int elapsed = 0;

    public NightmareSavedData() {}

    public NightmareSavedData(CompoundTag nbt) {
        this.countdownStarted = nbt.m_128471_("countdownStarted");
        this.nightmareActive = nbt.m_128471_("nightmareActive");
        // A tag without lockedDuration loads as DURATION_NOT_SET (-1), not as a zero-length
        // duration.
        this.lockedDuration = nbt.m_128441_("lockedDuration") ? nbt.m_128451_("lockedDuration") : DURATION_NOT_SET;
        this.elapsed = nbt.m_128451_("elapsed");
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        nbt.m_128379_("countdownStarted", countdownStarted);
        nbt.m_128379_("nightmareActive", nightmareActive);
        nbt.m_128405_("lockedDuration", lockedDuration);
        nbt.m_128405_("elapsed", elapsed);
        return nbt;
    }

    public void startCountdown(int durationTicks) {
        // Only the first call sets the duration, so a later call with 12000 after 24000 is ignored
        // until reset.
        if (countdownStarted) return;
        this.lockedDuration = durationTicks;
        this.countdownStarted = true;
        m_77762_();
    }

    public boolean isCountdownStarted() {
        return countdownStarted;
    }

    public boolean isNightmareActive() {
        return nightmareActive;
    }

    public int getLockedDuration() {
        return lockedDuration;
    }

    public int getElapsed() {
        return elapsed;
    }

    public void setElapsed(int ticks) {
        this.elapsed = ticks;
        m_77762_();
    }

    public void setNightmareActive(boolean val) {
        // m_77762_ is called only when the flag actually flips.
        if (this.nightmareActive != val) {
            this.nightmareActive = val;
            m_77762_();
        }
    }

    public void reset() {
        countdownStarted = false;
        nightmareActive = false;
        lockedDuration = DURATION_NOT_SET;
        elapsed = 0;
        m_77762_();
    }

    public static NightmareSavedData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
            NightmareSavedData::new,
            NightmareSavedData::new,
            DATA_NAME
        );
    }
}
