/*
 * Applies a timed effect to the living entity that finished using the item, judging the side by
 * that entity's own level; null and non-living entities are ignored.
 */
package net.galdarel.mcisgodless.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlieBulbPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Server side only: night vision for 600 ticks (30 s), amplifier 0.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 600, 0));
	}
}
