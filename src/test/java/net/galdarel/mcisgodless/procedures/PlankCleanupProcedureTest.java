/*
 * Checks that breaking a block in the plank tag drops its position from the wax tracker, and that
 * other blocks, or the plank gravity setting switched off, leave it tracked.
 */
package net.galdarel.mcisgodless.procedures;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.configuration.GodlessConfiggConfiguration;
import net.galdarel.mcisgodless.events.TrackedPositions;
import net.galdarel.mcisgodless.events.WaxTracker;

class PlankCleanupProcedureTest {
    final Host host = new Host();
    final BlockPos pos = new BlockPos(1, 64, 2);

    static {
        // The registries are static, so binding once for the class makes Blocks.f_50091_ a tag
        // member for every test.
        BuiltInRegistries.BLOCK.bindTag(BlockTags.f_13090_, Blocks.f_50091_);
    }

    /** Breaks the block at a waxed position; true if the wax is still tracked. */
    boolean waxStaysAfterBreaking(Block block) {
        TrackedPositions wax = TrackedPositions.get(host.level, WaxTracker.DATA_NAME);
        // The position is marked as waxed first, so the break has something to remove.
        wax.add(pos);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(host.level, pos, block.m_49966_(), host.player));
        return wax.contains(pos);
    }

    @Test
    void breakingAPlankRemovesItsWax() {
        assertFalse(waxStaysAfterBreaking(Blocks.f_50091_));
    }

    @Test
    void otherBlocksOrTheSwitchOffKeepTheWax() {
        assertTrue(waxStaysAfterBreaking(Blocks.f_50093_));
        // With the setting at 0, even a tagged block keeps its wax.
        GodlessConfiggConfiguration.PLANK_GRAVITY_ENABLED.set(0);
        assertTrue(waxStaysAfterBreaking(Blocks.f_50091_));
    }
}
