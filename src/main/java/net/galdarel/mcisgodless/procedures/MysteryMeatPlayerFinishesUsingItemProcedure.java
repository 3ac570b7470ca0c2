/*
 * Applies MobEffects.f_19604_ for 160 ticks at amplifier 1 to a living entity whose level's
 * m_5776_ is false; null or non-living entities get nothing.
 */
package net.galdarel.mcisgodless.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MysteryMeatPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 1));
	}
}
