/*
 * Checks boat placement from the rubber boat items: the boat appears on the block the player looks
 * at, turned to the player's yaw, and the use consumes the item and adds one to its used stat; in
 * creative the stack is kept, and a second use into the same space fails.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

class RubberBoatItemTest {
    /** A host whose player looks west and down at the top of a block three blocks off. */
    private static Host lookingAtBlock() {
        Host h = new Host();
        h.set(new BlockPos(-3, 0, 0), Blocks.f_50440_);
        h.player.m_6034_(0.5, 1, 0.5);
        h.player.m_146922_(90);
        h.player.m_146926_(27);
        return h;
    }

    @Test
    void eachBoatIsPlacedWhereThePlayerLooksTurnedAsThePlayer() {
        for (Item item : List.of(McisgodlessModItems.RUBBER_BOAT.get(), McisgodlessModItems.RUBBER_CHEST_BOAT.get())) {
            Host h = lookingAtBlock();
            ItemStack stack = h.hold(item, 1);
            assertEquals(InteractionResult.CONSUME, item.m_7203_(h.level, h.player, InteractionHand.MAIN_HAND).m_19089_());
            // The level holds one entity before the boat, so the boat sits at index 1.
            Boat boat = (Boat) h.level.entities().get(1);
            assertSame(item, boat.m_38369_());
            assertEquals(90, boat.m_146908_());
            // -2.5 is the middle of the block that spans x -3 to -2.
            assertEquals(-2.5, boat.m_20185_(), 0.05);
            assertTrue(stack.m_41619_());
            assertEquals(1, h.player.stats.get(Stats.f_12982_.m_12902_(item)));
        }
    }

    @Test
    void creativeKeepsTheBoatAndABlockedSpaceRefuses() {
        Host h = lookingAtBlock();
        h.player.m_150110_().f_35937_ = true;
        ItemStack stack = h.hold(McisgodlessModItems.RUBBER_BOAT.get(), 1);
        Item item = stack.m_41720_();
        item.m_7203_(h.level, h.player, InteractionHand.MAIN_HAND);
        // The first boat still fills the space, so the second use fails.
        assertEquals(InteractionResult.FAIL, item.m_7203_(h.level, h.player, InteractionHand.MAIN_HAND).m_19089_());
        // Creative keeps the single boat in the stack, and the failed use adds neither an entity
        // nor a stat count.
        assertEquals(1, stack.m_41613_());
        assertEquals(2, h.level.entities().size());
        assertEquals(1, h.player.stats.get(Stats.f_12982_.m_12902_(item)));
    }
}
