/*
 * Exercises the filter item by sifting a block at a fixed position with a Host player. The use
 * helper places the block, moves the player onto a spot and starts the item's use. siftUntil
 * repeats that, waiting 40 ticks each time, until a condition reports that loot has arrived. The
 * tests cover wear per sift, breaking on the last wear, overflow into dropped entities, refusals
 * and the creative tab listing. JUnit builds a new instance for each test, so every test starts
 * with a fresh Host, position and single filter.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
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

    /**
     * The block always goes at pos, but the player may stand elsewhere; the reach test stands five
     * blocks up.
     */
    InteractionResult use(Block block, BlockPos standOn) {
        h.set(pos, block);
        h.standOn(standOn);
        return filter.m_41720_().m_7203_(h.level, h.player, InteractionHand.MAIN_HAND).m_19089_();
    }

    /** Sifts until loot arrives, at most 50 times (an empty roll is about one in five); returns the uses. */
    int siftUntil(Block block, BooleanSupplier arrived) {
        int uses = 0;
        // The condition is checked before each sift, so a condition already true gives zero uses.
        // The loop gives up at 50, and the assertion after it fails the test if loot never came.
        for (; !arrived.getAsBoolean() && uses < 50; uses++) {
            assertEquals(InteractionResult.CONSUME, use(block, pos));
            assertTrue(h.player.m_6117_());
            // Forty ticks let the use end on its own, which the next assertion checks.
            h.tick(40);
            assertFalse(h.player.m_6117_());
        }
        assertTrue(arrived.getAsBoolean());
        return uses;
    }

    @Test
    void siftingSandGivesLootAndWearsTheFilter() {
        int uses = siftUntil(Blocks.f_49992_, () -> filter.m_41773_() > 0);
        assertEquals(1, h.player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_() && s != filter).count());
        assertEquals(1, filter.m_41773_());
        // One sound is expected per sift plus one more, so 3 sifts leave 4 recorded sounds.
        assertEquals(uses + 1, h.level.sounds.size());
    }

    @Test
    void theLastWearBreaksTheFilterAndTheLootKeepsTheFreedSlot() {
        // Damage 27 leaves the next wear as the breaking one, so the loop waits for the filter
        // stack to become empty.
        filter.m_41721_(27);
        siftUntil(Blocks.f_49992_, filter::m_41619_);
        // The main hand holds something again after the break, because the loot went into the slot
        // the filter freed.
        assertFalse(h.player.m_21205_().m_41619_());
    }

    /** Each of sand's loot items has room for one more; a roll of two puts one in and drops the other. */
    @Test
    void aNearlyFullInventoryTakesWhatFitsAndDropsTheRest() {
        Item[] loot = {Items.f_42500_, Items.f_42484_, Items.f_42461_, Items.f_42404_, Items.f_42401_, Items.f_42402_,
                Items.f_42587_, Items.f_41866_, Items.f_42499_};
        List<ItemStack> slots = h.player.m_150109_().f_35974_;
        // While nothing has dropped, each check refills slots 1 to 35. The nine loot items go in
        // at 63 each and every later slot gets a full 64 of one item. Damage is reset to 0 so the
        // filter never breaks over many sifts. The check reports true once any item entity lies in
        // the level.
        siftUntil(Blocks.f_49992_, () -> {
            boolean dropped = h.level.entities().stream().anyMatch(e -> e instanceof ItemEntity);
            filter.m_41721_(0);
            for (int i = 1; i < 36 && !dropped; i++) slots.set(i, i <= loot.length ? new ItemStack(loot[i - 1], 63) : new ItemStack(Items.f_41830_, 64));
            return dropped;
        });
        List<ItemEntity> drops = h.level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
        // Exactly one drop of one item is expected, and the copy that fitted has topped its slot
        // up to 64.
        assertEquals(1, drops.size());
        ItemStack drop = drops.get(0).m_32055_();
        assertEquals(1, drop.m_41613_());
        assertTrue(slots.stream().anyMatch(s -> s.m_41720_() == drop.m_41720_() && s.m_41613_() == 64));
    }

    @Test
    void refusesOtherBlocksAndBlocksOutOfReach() {
        assertEquals(InteractionResult.FAIL, use(Blocks.f_50083_, pos));
        // Standing five blocks above the block puts it out of reach; neither refusal starts a use
        // or plays a sound.
        assertEquals(InteractionResult.FAIL, use(Blocks.f_49992_, new BlockPos(0, 69, 0)));
        assertFalse(h.player.m_6117_());
        assertTrue(h.level.sounds.isEmpty());
    }

    @Test
    void listedInTheOneTabItNames() {
        // For each tab, the filter must appear in it exactly when that tab is the one named
        // constant.
        ModLoader.CREATIVE_TABS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256869_,
                items.stream().anyMatch(s -> s.m_41720_() == McisgodlessModItems.FILTER.get())));
    }
}
