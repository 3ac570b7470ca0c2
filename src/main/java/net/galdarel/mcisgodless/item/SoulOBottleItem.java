package net.galdarel.mcisgodless.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.galdarel.mcisgodless.procedures.SoulOBottlePlayerFinishesUsingItemProcedure;

/**
 * Drunk like a potion; the procedure takes the levels, removes the bottle and drops the
 * experience bottle.
 */
public class SoulOBottleItem extends Item {
	public SoulOBottleItem() {
		// Stacks to 16 like the host's other drinkable bottle that stacks.
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Not a food, so the parent leaves the stack as it is; the procedure removes the bottle.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		SoulOBottlePlayerFinishesUsingItemProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return retval;
	}
}
