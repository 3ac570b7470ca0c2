package net.galdarel.mcisgodless;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.galdarel.mcisgodless.configuration.GodlessConfiggConfiguration;
import net.galdarel.mcisgodless.init.McisgodlessModMobEffects;
import net.galdarel.mcisgodless.network.McisgodlessModVariables;

/**
 * Harsh exhaustion: collected in the player's variables, then handed to the player's own food
 * exhaustion on the server's player tick.
 */
@Mod.EventBusSubscriber
public class HungerSystem {
	/**
	 * Adds to harsh exhaustion (each flint item drain, each fire starter strike): scaled by
	 * HUNGER_SATIATION_MULTIPLIER while Satiation is active, then synced.
	 */
	public static void addExhaustion(Player player, double amount) {
		player.getCapability(McisgodlessModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
			double added = amount;
			if (player.m_21023_(McisgodlessModMobEffects.SATIATION.get())) {
				added *= GodlessConfiggConfiguration.HUNGER_SATIATION_MULTIPLIER.get();
			}
			variables.harshExhaustion += added;
			variables.syncPlayerVariables(player);
		});
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		Player player = event.player;
		if (player.m_9236_().f_46443_) return;
		player.getCapability(McisgodlessModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
			// Nothing pending: no drain and no sync.
			if (variables.harshExhaustion <= 0) return;
			player.m_36324_().m_38703_((float) variables.harshExhaustion);
			variables.harshExhaustion = 0;
			variables.syncPlayerVariables(player);
		});
	}
}
