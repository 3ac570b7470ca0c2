/*
 * Grants the mcisgodless:skinned_alive advancement when a LivingDeathEvent's source entity, taken
 * from the source's m_7639_ call, is a ServerPlayer whose m_21205_ stack holds one of eight
 * skinner items. onEntityDeath passes the event and that entity to the private execute, and the
 * public execute(Entity) reaches the same logic with no event.
 */
package net.galdarel.mcisgodless.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

@Mod.EventBusSubscriber
public class GetSkinnedAdvancProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// A null event or dying entity skips the handler; a null source entity is filtered later
		// inside execute.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource().m_7639_());
		}
	}

	/**
	 * The null event is never read by the private overload, so this entry point behaves exactly
	 * like the event path.
	 */
	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		// A null result from m_7639_ ends here before any stack is read.
		if (sourceentity == null)
			return;
		// Each of the eight operands re-reads the same stack: m_21205_ for a LivingEntity,
		// ItemStack.f_41583_ otherwise. The ServerPlayer test is the last conjunct, so both a
		// matching item and a server player are needed; a player holding IRON_SKINNER passes, a
		// non-player mob holding it does not.
		if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_41720_() == McisgodlessModItems.FLINT_SKINNER.get())
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == McisgodlessModItems.WOODEN_SKINNER.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == McisgodlessModItems.STONE_SKINNER.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == McisgodlessModItems.IRON_SKINNER.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == McisgodlessModItems.COPPER_SKINNER.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == McisgodlessModItems.DIAMOND_SKINNER.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == McisgodlessModItems.GOLD_SKINNER.get()
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == McisgodlessModItems.NETHERITE_SKINNER.get())
				&& (sourceentity instanceof ServerPlayer _player)) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mcisgodless:skinned_alive"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// When m_8193_ is true nothing happens, so repeated kills leave progress untouched;
			// otherwise every criterion string from m_8219_ goes to m_135988_ for this
			// advancement.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
