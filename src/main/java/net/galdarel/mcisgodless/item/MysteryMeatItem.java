/*
 * Defines a food item that gives 3 nutrition and 0.3 saturation. Once normal consumption is done,
 * eating it runs the mystery-meat procedure on the eater.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.galdarel.mcisgodless.procedures.MysteryMeatPlayerFinishesUsingItemProcedure;

public class MysteryMeatItem extends Item {
    public MysteryMeatItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
                .m_41489_((new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3f).m_38757_().m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // Super runs first, so the procedure sees the eater after normal food handling. The world
        // is not passed to the procedure.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        MysteryMeatPlayerFinishesUsingItemProcedure.execute(entity);
        return retval;
    }
}
