package net.galdarel.mcisgodless.entity;

import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

/**
 * The host's boat, dropping the rubber boat item when broken.
 */
public class RubberBoatEntity extends Boat {
	public RubberBoatEntity(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	@Override
	public Item m_38369_() {
		return McisgodlessModItems.RUBBER_BOAT.get();
	}
}
