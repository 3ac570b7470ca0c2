package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

class FilterItemTest {
    final Host h = new Host();
    final BlockPos pos = new BlockPos(0, 64, 0);
    final ItemStack filter = h.hold(McisgodlessModItems.FILTER.get(), 1);

    InteractionResult use(Block block, BlockPos standOn) {
        h.set(pos, block);
        h.standOn(standOn);
        return filter.m_41720_().m_7203_(h.level, h.player, InteractionHand.MAIN_HAND).m_19089_();
    }

    /** Every draw: either one loot stack arrived and one durability wore off, or nothing changed. */
    @Test
    void siftingSandGivesLootAndWearsTheFilter() {
        assertEquals(InteractionResult.CONSUME, use(Blocks.f_49992_, pos));
        assertTrue(h.player.m_6117_());
        h.tick(40);
        long loot = h.player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_() && s != filter).count();
        assertEquals(loot, filter.m_41773_());
        assertEquals(1 + loot, h.level.sounds.size());
        assertFalse(h.player.m_6117_());
    }

    @Test
    void aFullInventoryDropsTheLoot() {
        for (int i = 1; i < 36; i++) h.player.m_150109_().f_35974_.set(i, new ItemStack(Items.f_41830_, 64));
        use(Blocks.f_50493_, pos);
        h.tick(40);
        assertEquals(h.level.entities().stream().filter(e -> e instanceof ItemEntity).count(), filter.m_41773_());
    }

    @Test
    void refusesOtherBlocksAndBlocksOutOfReach() {
        assertEquals(InteractionResult.FAIL, use(Blocks.f_50083_, pos));
        assertEquals(InteractionResult.FAIL, use(Blocks.f_49992_, new BlockPos(0, 69, 0)));
        assertFalse(h.player.m_6117_());
        assertTrue(h.level.sounds.isEmpty());
    }

    @Test
    void listedInTheOneTabItNames() {
        ModLoader.CREATIVE_TABS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256869_,
                items.stream().anyMatch(s -> s.m_41720_() == McisgodlessModItems.FILTER.get())));
    }
}
