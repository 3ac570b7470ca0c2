package net.galdarel.mcisgodless.events;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Remembers, per level, the logs that players placed, so that rolled cloth can tell them from
 * natural ones.
 */
@Mod.EventBusSubscriber
public class LogTracker {
	public static final String DATA_NAME = "mcisgodless_player_logs";

	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		if (!(event.getEntity() instanceof Player)) return;
		if (!event.getPlacedBlock().m_204336_(BlockTags.f_13106_)) return;
		if (event.getLevel() instanceof ServerLevel level)
			TrackedPositions.get(level, DATA_NAME).add(event.getPos());
	}

	/**
	 * Whatever is broken there, the position is no longer a player-placed log.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		if (event.getLevel() instanceof ServerLevel level)
			TrackedPositions.get(level, DATA_NAME).remove(event.getPos());
	}

	/**
	 * Always false on a client level, which holds no saved data.
	 */
	public static boolean isPlayerPlaced(Level level, BlockPos pos) {
		return level instanceof ServerLevel serverLevel && TrackedPositions.get(serverLevel, DATA_NAME).contains(pos);
	}
}
