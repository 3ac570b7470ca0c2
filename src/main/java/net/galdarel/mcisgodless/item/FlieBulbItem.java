/*
 * Defines a food item built with the values 5 and 0.5f. When it is finished, the base Item finish
 * logic runs first, and FlieBulbPlayerFinishesUsingItemProcedure then runs for the entity.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.galdarel.mcisgodless.procedures.FlieBulbPlayerFinishesUsingItemProcedure;

public class FlieBulbItem extends Item {
    public FlieBulbItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(5)
                        .m_38758_(0.5f)
                        .m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // The base result is computed before the procedure runs and is returned unchanged.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        FlieBulbPlayerFinishesUsingItemProcedure.execute(entity);
        return retval;
    }
}
