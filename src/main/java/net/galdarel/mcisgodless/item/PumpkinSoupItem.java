/*
 * Defines a food item, limited to one per stack, that gives 4 nutrition and 2.5 saturation. After
 * eating it runs the pumpkin-soup procedure and hands back the fixed vanilla item created at the
 * start.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.galdarel.mcisgodless.procedures.PumpkinSoupPlayerFinishesUsingItemProcedure;

public class PumpkinSoupItem extends Item {
    public PumpkinSoupItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON)
                        .m_41489_(new FoodProperties.Builder()
                                .m_38760_(4) // 4 points
                                .m_38758_(2.5f) // 2.5 saturation
                                .m_38765_()
                                .m_38767_()));
    }
    
    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // Bol rendu après consommation
        ItemStack retval = new ItemStack(Items.f_42399_);
        // The stack super returns is ignored. The item to return is decided below from the
        // original stack after super has changed it.
        super.m_5922_(itemstack, world, entity);
        PumpkinSoupPlayerFinishesUsingItemProcedure.execute(entity);
        // When eating used up the stack, the new item replaces it in the hand directly.
        if (itemstack.m_41619_()) {
            return retval;
        } else {
            if (entity instanceof Player player) {
                // If stack items remain, the returned item goes into the inventory. If the
                // inventory has no room, it is dropped. Players with the abilities flag set get
                // nothing.
                if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(retval)) {
                    player.m_36176_(retval, false);
                }
            }
            // Here the remaining stack stays in the hand, and the returned item has gone to the
            // inventory or been dropped.
            return itemstack;
        }
    }
}
