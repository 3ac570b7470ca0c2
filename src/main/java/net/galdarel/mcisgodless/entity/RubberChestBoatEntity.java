package net.galdarel.mcisgodless.entity;

import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

/**
 * The host's chest boat, dropping the rubber chest boat item when broken.
 */
public class RubberChestBoatEntity extends ChestBoat {
	public RubberChestBoatEntity(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	@Override
	public Item m_38369_() {
		return McisgodlessModItems.RUBBER_CHEST_BOAT.get();
	}
}
