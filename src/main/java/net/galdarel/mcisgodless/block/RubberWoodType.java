/*
 * Holds a wood type named mcisgodless:rubber. The empty init() only forces this class to load, so
 * RUBBER's static initializer runs.
 */
package net.galdarel.mcisgodless.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class RubberWoodType {
	public static final WoodType RUBBER = WoodType.m_61844_(new WoodType("mcisgodless:rubber", BlockSetType.f_271198_));

	public static void init() {
	}
}
