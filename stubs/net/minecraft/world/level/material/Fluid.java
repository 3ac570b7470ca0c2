// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;

public class Fluid {
    /** The block that holds this fluid in the level, as a bucket places it; none here. */
    public Block block() { return null; }
}
