// Stand-in for Minecraft's SignItem: places the standing sign on a top face, the wall sign on a side.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class SignItem extends BlockItem {
    private final Block wallBlock;

    public SignItem(Properties properties, Block standingBlock, Block wallBlock) {
        super(standingBlock, properties);
        this.wallBlock = wallBlock;
    }

    @Override protected Block blockFor(BlockPlaceContext context) {
        return context.m_43719_() == Direction.UP ? m_40614_() : wallBlock;
    }
}
