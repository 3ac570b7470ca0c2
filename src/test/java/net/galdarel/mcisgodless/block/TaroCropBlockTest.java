/*
 * Checks the taro crop block and its seed item in a Host test world. The first test places the
 * crop and steps it through every age, comparing each age's outline shape. It then swaps the block
 * beneath the crop to test which ground holds it, and reads back the item the crop gives. The
 * second test uses the seed item on two blocks and checks where a crop appears and how many seeds
 * remain.
 */
package net.galdarel.mcisgodless.block;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModBlocks;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

class TaroCropBlockTest {
    @Test
    void agesWithAShapeEachStandsOnItsGroundAndGivesItsSeed() {
        Host h = new Host();
        BlockPos pos = new BlockPos(0, 1, 0);
        h.set(pos, McisgodlessModBlocks.TARO_CROP.get());
        BlockState s = h.level.m_8055_(pos);
        TaroCropBlock taro = (TaroCropBlock) s.m_60734_();
        assertEquals(0, s.m_61143_(TaroCropBlock.AGE));
        assertEquals(7, taro.m_7419_());
        for (int age = 0; age <= 7; age++) {
            // Ages 0 to 5 inset the box by 2 on each side and rise by 2 per age from a top of 4,
            // so age 3 tops out at 10. Ages 6 and 7 inset by 1 and reach 15 and 16.
            double w = age < 6 ? 2 : 1, top = age < 6 ? 4 + 2 * age : 9 + age;
            assertEquals(Block.m_49796_(w, 0, w, 16 - w, top, 16 - w),
                    taro.m_5940_(s.m_61124_(TaroCropBlock.AGE, age), h.level, pos, CollisionContext.m_82749_()));
        }
        Block other = new Block(BlockBehaviour.Properties.m_284310_());
        // The four listed blocks are expected to hold the crop and the freshly built block is not,
        // since it belongs to no tag yet.
        for (Block ground : new Block[] { Blocks.f_50093_, Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50546_, other }) {
            h.set(pos.m_7495_(), ground);
            assertEquals(ground != other, taro.m_7898_(s, h.level, pos));
        }
        // Binding the new block into this one tag makes it accepted, so acceptance follows
        // membership of that tag.
        BuiltInRegistries.BLOCK.bindTag(BlockTags.f_144274_, other);
        assertTrue(taro.m_7898_(s, h.level, pos));
        assertSame(McisgodlessModItems.TARO_CROP.get(), taro.m_7397_(h.level, pos, s).m_41720_());
    }

    @Test
    void theSeedIsRefusedOnStoneAndPlantsOnFarmland() {
        Host h = new Host();
        BlockPos pos = new BlockPos(0, 0, 0);
        ItemStack seeds = h.hold(McisgodlessModItems.TARO_CROP.get(), 2);
        h.set(pos, Blocks.f_50069_);
        assertEquals(InteractionResult.FAIL, seeds.m_41720_().m_6225_(h.useOn(pos, Direction.UP)));
        h.set(pos, Blocks.f_50093_);
        seeds.m_41720_().m_6225_(h.useOn(pos, Direction.UP));
        assertSame(McisgodlessModBlocks.TARO_CROP.get(), h.level.m_8055_(pos.m_7494_()).m_60734_());
        // Only the planting use spends a seed; the refused use left the count at 2.
        assertEquals(1, seeds.m_41613_());
    }
}
