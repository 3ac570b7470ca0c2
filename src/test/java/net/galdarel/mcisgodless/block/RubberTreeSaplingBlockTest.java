/*
 * Covers the rubber tree sapling's bone-meal hooks: whether bone meal applies, whether a given
 * random draw makes it grow, and what growing does with and without room for the tree. Growth is
 * seen through the host level's record of placed features and the block left at the sapling's
 * position.
 */
package net.galdarel.mcisgodless.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.item.crafting.RecipeManager;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModBlocks;

class RubberTreeSaplingBlockTest {
    final Host h = new Host();
    final BlockPos pos = new BlockPos(3, 1, 3);

    BlockState plant() {
        h.set(pos, McisgodlessModBlocks.RUBBER_TREE_SAPLING.get());
        return h.level.m_8055_(pos);
    }

    /** Seeds 15360 and 15425 draw 0.4558 and 0.4500, just either side of the chance. */
    @Test
    void boneMealAlwaysAppliesGrowsAtChance045AndPlacesTheRubberTree() {
        BlockState s = plant();
        RubberTreeSaplingBlock sapling = (RubberTreeSaplingBlock) s.m_60734_();
        assertTrue(sapling.m_7370_(h.level, pos, s, false));
        // The second call uses a separately built level and true as the last argument, and bone
        // meal still applies.
        assertTrue(sapling.m_7370_(new Level(Level.f_46428_, true, new RecipeManager()), pos, s, true));
        assertFalse(sapling.m_214167_(h.level, RandomSource.m_216335_(15360), pos, s));
        assertTrue(sapling.m_214167_(h.level, RandomSource.m_216335_(15425), pos, s));
        // Seed 1 grows the tree: the sapling spot turns to air, and exactly one rubber_tree
        // placement is recorded there.
        sapling.m_214148_(h.level, RandomSource.m_216335_(1), pos, s);
        assertTrue(h.level.m_8055_(pos).m_60795_());
        assertEquals(List.of("mcisgodless:rubber_tree at " + pos), h.level.placedFeatures);
        assertEquals(100, sapling.getFlammability(s, h.level, pos, Direction.UP));
    }

    @Test
    void aTreeWithNoRoomLeavesTheSaplingStanding() {
        BlockState s = plant();
        // A block at x+1, y+3 from the sapling is enough to stop the tree: nothing is recorded and
        // the sapling stays.
        h.set(new BlockPos(4, 4, 3), Blocks.f_50069_);
        ((RubberTreeSaplingBlock) s.m_60734_()).m_214148_(h.level, RandomSource.m_216335_(1), pos, s);
        assertSame(s.m_60734_(), h.level.m_8055_(pos).m_60734_());
        assertEquals(List.of(), h.level.placedFeatures);
    }
}
