// Stand-in for Minecraft's BlockItem: places its block on the clicked face, where the block can survive.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block m_40614_() { return block; }

    protected Block blockFor(BlockPlaceContext context) { return block; }

    @Override public InteractionResult m_6225_(UseOnContext use) {
        BlockPlaceContext context = new BlockPlaceContext(use);
        // Only air can be replaced here; Minecraft also places into replaceable blocks such as
        // tall grass.
        if (!context.m_43725_().m_8055_(context.m_8083_()).m_60795_()) return InteractionResult.FAIL;
        BlockState state = blockFor(context).m_5573_(context);
        if (state == null || !state.m_60734_().m_7898_(state, context.m_43725_(), context.m_8083_())) return InteractionResult.FAIL;
        // No placement sound or block-entity data, unlike Minecraft.
        context.m_43725_().m_7731_(context.m_8083_(), state, 11);
        if (!context.m_43725_().f_46443_)
            MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(context.m_43723_(), context.m_43725_(), context.m_8083_(), state));
        if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_) context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(context.m_43725_().f_46443_);
    }
}
