/*
 * execute takes an entity and performs no action with it.
 */
package net.galdarel.mcisgodless.procedures;

import net.minecraft.world.entity.Entity;

public class SynergyOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
	}
}
