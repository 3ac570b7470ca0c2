package net.galdarel.mcisgodless.events;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * The waxed positions, per level. Nothing in the mod waxes yet; PlankCleanupProcedure drops the
 * wax of a broken plank.
 */
public class WaxTracker {
	public static final String DATA_NAME = "mcisgodless_wax";

	/**
	 * Does nothing on a client level.
	 */
	public static void removeWax(Level level, BlockPos pos) {
		if (level instanceof ServerLevel serverLevel)
			TrackedPositions.get(serverLevel, DATA_NAME).remove(pos);
	}
}
