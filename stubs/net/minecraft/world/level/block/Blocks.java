// Stand-in for Minecraft's Blocks: the vanilla blocks this mod names, distinct plain blocks registered
// as minecraft:<field name>. f_50016_ is air, f_50083_ fire, f_49990_ water and f_50069_ stone; dirt, grass
// block, coarse dirt and rooted dirt stand in the dirt tag, as the game's data puts them.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_()), f_50083_ = b(), f_152549_ = b(),
            f_49992_ = b(), f_49993_ = b(), f_49994_ = b(), f_50091_ = b(), f_50093_ = b(), f_50440_ = b(), f_50493_ = b(), f_50546_ = b(), f_50069_ = b();
    public static final LiquidBlock f_49990_ = new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.m_284310_().m_60910_());

    static {
        BuiltInRegistries.BLOCK.registerFields(Blocks.class);
        BuiltInRegistries.BLOCK.bindTag(BlockTags.f_144274_, f_50493_, f_50440_, f_50546_, f_152549_);
    }

    private static Block b() { return new Block(BlockBehaviour.Properties.m_284310_()); }
}
