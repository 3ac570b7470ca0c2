// Stand-in for Minecraft's WallSignBlock: a sign of one wood type.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class WallSignBlock extends Block {
    private final WoodType type;

    public WallSignBlock(Properties properties, WoodType type) {
        super(properties);
        this.type = type;
    }

    public WoodType type() { return type; }
}
