/*
 * Defines a stackable uncommon food worth 3 nutrition at a 0.30 saturation modifier, eaten in 18
 * ticks, that runs an extra procedure on the eater once a bite finishes.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.galdarel.mcisgodless.procedures.GoldenWormPlayerFinishesUsingItemProcedure;

public class GoldenWormItem extends Item {
	public GoldenWormItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(3).m_38758_(0.30f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 18;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The superclass applies the food first, so the procedure only runs after the eater has
		// been fed, and the stack it returns is passed back untouched.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		GoldenWormPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
