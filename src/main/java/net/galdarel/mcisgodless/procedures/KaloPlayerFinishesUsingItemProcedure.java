/*
 * Applies the mod's satiation effect to the living entity that finished using the item. The client
 * check reads the level passed in, not the entity's own, and a null entity returns early.
 */
package net.galdarel.mcisgodless.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.galdarel.mcisgodless.init.McisgodlessModMobEffects;

public class KaloPlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Server side only: satiation for 300 ticks (15 s), amplifier 0.
		if (entity instanceof LivingEntity _livEnt && !world.m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(McisgodlessModMobEffects.SATIATION.get(), 300, 0));
	}
}
