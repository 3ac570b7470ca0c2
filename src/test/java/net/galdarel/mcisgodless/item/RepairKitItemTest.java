/*
 * Checks that using the repair kit takes up to ten damage off each damaged stack in the player's
 * inventory and wears the kit by one point per stack it repaired.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

class RepairKitItemTest {
    @Test
    void kitRepairsTenOnEachDamagedStackAndWearsOnePerStack() {
        Host h = new Host();
        ItemStack kit = h.hold(McisgodlessModItems.REPAIR_KIT.get(), 1);
        kit.m_41721_(5);
        // Three separate axe stacks, so each keeps its own damage value.
        ItemStack worn = new ItemStack(McisgodlessModItems.SLATESTEEL_AXE.get()), nicked = worn.m_41777_(), fresh = worn.m_41777_();
        worn.m_41721_(15);
        nicked.m_41721_(4);
        h.player.m_150109_().f_35974_.set(1, worn);
        h.player.m_150109_().f_35974_.set(2, nicked);
        h.player.m_150109_().f_35974_.set(3, fresh);
        kit.m_41720_().m_7203_(h.level, h.player, InteractionHand.MAIN_HAND);
        assertEquals(5, worn.m_41773_());
        // 4 damage minus 10 ends at 0, not below zero.
        assertEquals(0, nicked.m_41773_());
        assertEquals(0, fresh.m_41773_());
        // Kit damage 5 becomes 7: one point for each repaired axe, none for the undamaged one.
        assertEquals(7, kit.m_41773_());
    }
}
