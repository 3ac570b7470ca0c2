/*
 * Gives a living entity the mod's SATIATION effect when its level's m_5776_ is false.
 */
package net.galdarel.mcisgodless.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.galdarel.mcisgodless.init.McisgodlessModMobEffects;

public class PumpkinSoupPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The duration comes from Mth.m_216263_ with bounds 900 and 1200 on a fresh RandomSource,
		// cast to int; amplifier 0, both flags false.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(McisgodlessModMobEffects.SATIATION.get(),
					(int) Mth.m_216263_(RandomSource.m_216327_(), 900, 1200), 0, false, false));
	}
}
