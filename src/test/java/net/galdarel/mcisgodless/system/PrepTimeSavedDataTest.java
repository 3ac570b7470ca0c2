/*
 * Checks that prep-time saved data keeps per-player timers, the locked duration, who had prep and
 * whether prep ended, and restores all of them after a restart.
 */
package net.galdarel.mcisgodless.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.galdarel.mcisgodless.Host;

class PrepTimeSavedDataTest {
    @Test
    void keepsTimersLockHadPrepAndEndedThroughItsTag() {
        Host host = new Host();
        UUID a = UUID.randomUUID(), b = UUID.randomUUID();
        PrepTimeSavedData data = PrepTimeSavedData.get(host.level);
        data.setTimer(a, 100);
        data.setTimer(b, 50);
        // Setting -5 reads back as 0.
        data.setTimer(b, -5);
        assertEquals(0, data.getTimer(b));
        data.lockDuration(300);
        // The second lock is ignored, so the first value, 300, stays.
        data.lockDuration(500);
        data.markHadPrep(a);
        data.setPrepEnded(true);
        host.level.restart();
        data = PrepTimeSavedData.get(host.level);
        assertEquals(100, data.getTimer(a));
        assertEquals(0, data.getTimer(b));
        assertEquals(300, data.getLockedDuration());
        assertTrue(data.hasHadPrep(a));
        assertFalse(data.hasHadPrep(b));
        assertTrue(data.isPrepEnded());
    }
}
