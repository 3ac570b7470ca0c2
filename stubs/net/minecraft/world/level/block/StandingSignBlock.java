// Stand-in for Minecraft's StandingSignBlock: a sign of one wood type.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class StandingSignBlock extends Block {
    private final WoodType type;

    public StandingSignBlock(Properties properties, WoodType type) {
        super(properties);
        this.type = type;
    }

    public WoodType type() { return type; }
}
