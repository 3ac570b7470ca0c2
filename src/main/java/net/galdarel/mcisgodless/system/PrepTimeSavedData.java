/*
 * Persists per-player prep timers keyed by UUID, the set of UUIDs that have had prep, a prepEnded
 * flag and a duration that can be locked once. The CompoundTag constructor reads only keys that
 * are present and m_7176_ writes all four, each timer as a compound of id and ticks and each
 * hadPrep entry as a UUID string. get passes both constructors and DATA_NAME to the level's
 * m_8895_; markHadPrep and setPrepEnded call m_77762_ only on a real change.
 */
package net.galdarel.mcisgodless.system;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class PrepTimeSavedData extends SavedData {

    private static final String DATA_NAME = "mcisgodless_prep_time";
    private static final int DURATION_NOT_SET = -1;

    private final Map<UUID, Integer> timers = new HashMap<>();
    private final Set<UUID> hadPrep = new HashSet<>();

    private boolean prepEnded = false;
    private int lockedDuration = DURATION_NOT_SET;

    public PrepTimeSavedData() {}

    public PrepTimeSavedData(CompoundTag nbt) {
        if (nbt.m_128441_("prepEnded")) prepEnded = nbt.m_128471_("prepEnded");
        if (nbt.m_128441_("lockedDuration")) lockedDuration = nbt.m_128451_("lockedDuration");

        if (nbt.m_128441_("timers")) {
            ListTag timersList = nbt.m_128437_("timers", 10);
            for (int i = 0; i < timersList.size(); i++) {
                CompoundTag t = timersList.m_128728_(i);
                // Timer entries lacking either id or ticks are skipped instead of loaded
                // half-filled.
                if (!t.m_128441_("id") || !t.m_128441_("ticks")) continue;
                timers.put(UUID.fromString(t.m_128461_("id")), t.m_128451_("ticks"));
            }
        }

        if (nbt.m_128441_("hadPrep")) {
            ListTag had = nbt.m_128437_("hadPrep", 8); // 8 = String
            for (int i = 0; i < had.size(); i++) {
                // A string UUID.fromString rejects is dropped, so one bad entry does not stop the
                // rest from loading.
                try {
                    hadPrep.add(UUID.fromString(had.m_128778_(i)));
                } catch (Exception ignored) {}
            }
        }
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        nbt.m_128379_("prepEnded", prepEnded);
        nbt.m_128405_("lockedDuration", lockedDuration);

        ListTag timersList = new ListTag();
        for (Map.Entry<UUID, Integer> e : timers.entrySet()) {
            CompoundTag t = new CompoundTag();
            t.m_128359_("id", e.getKey().toString());
            t.m_128405_("ticks", e.getValue());
            timersList.add(t);
        }
        nbt.m_128365_("timers", timersList);

        ListTag had = new ListTag();
        for (UUID u : hadPrep) {
            had.add(StringTag.m_129297_(u.toString()));
        }
        nbt.m_128365_("hadPrep", had);

        return nbt;
    }

    /**
     * Locking with -1 leaves this false, since -1 is the not-set marker.
     */
    public boolean isDurationLocked() {
        return lockedDuration != DURATION_NOT_SET;
    }

    public int getLockedDuration() {
        return lockedDuration;
    }

    public void lockDuration(int ticks) {
        // First lock wins: lockDuration(24000) then lockDuration(12000) keeps 24000 until reset.
        if (lockedDuration == DURATION_NOT_SET) {
            lockedDuration = ticks;
            m_77762_();
        }
    }

    public int getTimer(UUID id) {
        return timers.getOrDefault(id, 0);
    }

    public void removeTimer(UUID id) {
        timers.remove(id);
        m_77762_();
    }

    public void setTimer(UUID id, int ticks) {
        // Zero or negative ticks delete the entry, so stored timers stay positive; setTimer(id, 0)
        // leaves getTimer(id) returning the default 0.
        if (ticks <= 0) timers.remove(id);
        else timers.put(id, ticks);
        m_77762_();
    }

    public boolean hasHadPrep(UUID id) {
        return hadPrep.contains(id);
    }

    public void markHadPrep(UUID id) {
        // Set.add returns false for a UUID already present, so duplicates do not mark the data
        // changed.
        if (hadPrep.add(id)) m_77762_();
    }

    public boolean isPrepEnded() {
        return prepEnded;
    }

    public void setPrepEnded(boolean val) {
        if (this.prepEnded != val) {
            this.prepEnded = val;
            m_77762_();
        }
    }

    public void reset() {
        timers.clear();
        hadPrep.clear();
        prepEnded = false;
        lockedDuration = DURATION_NOT_SET;
        m_77762_();
    }

    public static PrepTimeSavedData get(ServerLevel level) {
		return level.m_8895_()
				.m_164861_(PrepTimeSavedData::new, PrepTimeSavedData::new, DATA_NAME);
    }
}
