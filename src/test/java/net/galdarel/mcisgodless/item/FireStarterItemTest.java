/*
 * Tests the fire starter item by using it on the top face of a block at two spots, a and b. The
 * stack keeps a drawn number of needed strikes and a count of strikes done in its tag. The first
 * test strikes until fire appears, then checks wear, sounds, particles and a player value after a
 * tick. The second test checks that moving to another spot resets progress and that a blocked spot
 * fails.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;

class FireStarterItemTest {
    final Host h = new Host();
    final BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(3, 64, 0);
    final ItemStack fs = h.hold(McisgodlessModItems.FIRE_STARTER.get(), 1);

    InteractionResult strike(BlockPos pos) {
        // The struck block is replaced first, so the space above it stays empty unless a test
        // fills it.
        h.set(pos, Blocks.f_50493_);
        return fs.m_41720_().m_6225_(h.useOn(pos, Direction.UP));
    }

    @Test
    void fireAppearsAfterTheDrawnNumberOfStrikes() {
        assertEquals(InteractionResult.CONSUME, strike(a));
        // The needed count is read after the first strike has stored it in the tag.
        int needed = fs.m_41783_().m_128451_("fs_attempts_needed");
        for (int i = 1; i < needed; i++) {
            assertTrue(h.level.m_8055_(a.m_7494_()).m_60795_());
            strike(a);
        }
        assertTrue(needed >= 5 && needed <= 15);
        assertTrue(h.level.m_8055_(a.m_7494_()).m_60713_(Blocks.f_50083_));
        assertEquals(needed, fs.m_41773_());
        assertEquals(needed, h.level.sounds.stream().filter(s -> s.sound() == McisgodlessModSounds.STICKSRUB.get()).count());
        // Every strike except the lighting one gives 10 particles, so 7 needed strikes give 60.
        assertEquals(10 * (needed - 1), h.level.particles.size());
        h.tick(1);
        // One tick later the value has grown by 0.1 per strike, for example 0.7 after 7 strikes.
        assertEquals(0.1 * needed, h.player.m_36324_().m_150380_(), 1e-4);
    }

    @Test
    void aNewSpotStartsOverAndABlockedSpotFails() {
        strike(a);
        strike(a);
        strike(b);
        // Striking b after two strikes at a resets the done count, so only the strike at b is
        // counted.
        assertEquals(1, fs.m_41783_().m_128451_("fs_attempts_done"));
        h.set(b.m_7494_(), Blocks.f_50493_);
        assertEquals(InteractionResult.FAIL, strike(b));
        // Three wear points come from the three earlier strikes; the failed strike on the blocked
        // spot adds none.
        assertEquals(3, fs.m_41773_());
        assertFalse(h.level.m_8055_(a.m_7494_()).m_60713_(Blocks.f_50083_));
    }
}
