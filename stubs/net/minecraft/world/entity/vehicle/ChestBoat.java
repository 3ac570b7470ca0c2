// Stand-in for Minecraft's ChestBoat.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.level.Level;

/**
 * Adds no chest storage, unlike Minecraft's chest boat.
 */
public class ChestBoat extends Boat {
    public ChestBoat(Level level, double x, double y, double z) { super(level, x, y, z); }
}
