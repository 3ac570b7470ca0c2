/*
 * Checks the nightmare countdown: entering the Nether announces it to other players once, ticks
 * show the time left, and at the end a sound plays and the activation messages arrive; nothing
 * happens when it is switched off, and its state is saved across a restart.
 */
package net.galdarel.mcisgodless.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player.Message;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.configuration.GodlessConfiggConfiguration;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;

class NightmareSystemTest {
    final Host host = new Host();
    /**
     * A second player receives the broadcasts, so the messages about Steve are read from it.
     */
    final ServerPlayer other = host.server.addPlayer("Alex");

    void travel() {
        MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(host.player, Level.f_46429_));
    }

    @Test
    void netherTravelStartsTheCountdownOnceAndNightmareComesAtZero() {
        host.level.difficulty = Difficulty.HARD;
        travel();
        // The second trip must neither restart nor re-announce the countdown.
        travel();
        assertEquals(List.of(new Message("Steve has entered the Nether. Nightmare mode will begin in 10 minutes.", false)), other.messages);
        host.tick(21);
        assertEquals(new Message("§7Nightmare mode in: §c9m 59s", true), other.messages.get(2));
        // Brings the total to 12005 ticks, five past ten minutes at 20 ticks a second.
        host.tick(12000 - 21 + 5);
        assertTrue(other.heardSounds.contains(McisgodlessModSounds.DARKNESSPROWL.get()));
        assertEquals(1, other.messages.stream().filter(m -> m.text().equals("§cNightmare mode has been activated.")).count());
        assertEquals(new Message("§4§lNightmare is here.", true), other.messages.get(other.messages.size() - 3));
    }

    @Test
    void switchedOffNothingHappens() {
        GodlessConfiggConfiguration.PREP_TIME_ENABLED.set(0);
        travel();
        host.tick(20);
        assertTrue(other.messages.isEmpty());
    }

    @Test
    void theCountdownSurvivesARestartThroughItsTag() {
        travel();
        host.tick(5);
        host.level.restart();
        NightmareSavedData data = NightmareSavedData.get(host.level);
        assertTrue(data.isCountdownStarted());
        // At the host's default difficulty the locked length is 24000 ticks, twenty minutes, not
        // the ten announced on HARD.
        assertEquals(24000, data.getLockedDuration());
        assertEquals(5, data.getElapsed());
    }
}
