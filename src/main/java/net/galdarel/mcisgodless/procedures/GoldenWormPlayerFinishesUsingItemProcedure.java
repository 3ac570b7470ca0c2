/*
 * Gives a living entity three effects when its level's m_5776_ is false: f_19605_ for 100 ticks at
 * amplifier 2, f_19617_ for 100 ticks at amplifier 4, and f_19613_ for 1200 ticks at amplifier 0,
 * each with flags false and true.
 */
package net.galdarel.mcisgodless.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GoldenWormPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 2, false, true));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 4, false, true));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1200, 0, false, true));
	}
}
