// Stand-in for Minecraft's BaseFireBlock: fire goes only into air.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BaseFireBlock {
    public static boolean m_49255_(Level level, BlockPos pos, Direction face) { return level.m_8055_(pos).m_60795_(); }

    /**
     * Always plain fire; Minecraft gives soul fire above soul-fire blocks.
     */
    public static BlockState m_49245_(BlockGetter level, BlockPos pos) { return Blocks.f_50083_.m_49966_(); }
}
