package net.galdarel.mcisgodless.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.galdarel.mcisgodless.configuration.GodlessConfiggConfiguration;
import net.galdarel.mcisgodless.events.WaxTracker;

/**
 * Handles plank block cleanup when a plank block is broken.
 *
 * Features:
 * - Listens for block break events and checks if the block is part of the
 * PLANKS tag.
 * - If the block is a plank, removes the wax tracked at its position.
 */
@Mod.EventBusSubscriber
public class PlankCleanupProcedure {
	/**
	 * Event handler for block break events.
	 * - Skips execution if PLANK_GRAVITY_ENABLED is 0.
	 * - Only processes plank blocks (blocks tagged with
	 * BlockTags.PLANKS).
	 * - Skips execution on the client side.
	 * - Removes any wax tracked at the broken block's position using
	 * WaxTracker.
	 *
	 * @param event The block break event.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// This check runs first. While PLANK_GRAVITY_ENABLED is 0, breaking a plank leaves any wax
		// entry at its position tracked.
		if (GodlessConfiggConfiguration.PLANK_GRAVITY_ENABLED.get() == 0)
			return; // Skip if plank gravity is disabled
		BlockState state = event.getState();
		// The tag test comes before the side test, so breaks of other blocks return without
		// touching the level.
		if (!state.m_204336_(BlockTags.f_13090_))
			return; // Only run for plank blocks
		// The event's level is cast to Level. The client-side flag below needs that type.
		Level level = (Level) event.getLevel();
		if (level.f_46443_)
			return; // Server side only
		BlockPos pos = event.getPos();
		WaxTracker.removeWax(level, pos); // Remove tracked wax
	}
}
