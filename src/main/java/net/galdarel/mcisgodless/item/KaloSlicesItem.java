/*
 * Defines a food item that gives 1 nutrition and 0.2 saturation. Eating it calls the Kalo
 * procedure with the world and the eater once normal consumption is done.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.galdarel.mcisgodless.procedures.KaloPlayerFinishesUsingItemProcedure;

public class KaloSlicesItem extends Item {
    public KaloSlicesItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
                        .m_41489_(new FoodProperties.Builder()
                                .m_38760_(1) // 1 point
                                .m_38758_(0.2f) // 0.2 saturation
                        .m_38767_()));
    }
    
    @Override
    public int m_8105_(ItemStack itemstack) {
        // The same value, 12, is returned for every stack, whatever its contents.
        return 12;  
    }
    
    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // Super runs first, so normal food handling is done before the procedure runs. The stack
        // super returns is what the caller gets.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        KaloPlayerFinishesUsingItemProcedure.execute(world, entity);
        return retval;
    }
}
