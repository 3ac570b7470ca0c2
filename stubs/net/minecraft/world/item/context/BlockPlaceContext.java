// Stand-in for Minecraft's BlockPlaceContext: where a block goes, beside the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    private final UseOnContext use;

    public BlockPlaceContext(UseOnContext use) {
        super(use.m_43723_(), net.minecraft.world.InteractionHand.MAIN_HAND, null);
        this.use = use;
    }

    /**
     * Always beside the face; Minecraft keeps the clicked block itself when it can be replaced.
     */
    @Override public BlockPos m_8083_() { return use.m_8083_().m_121945_(use.m_43719_()); }
    @Override public Direction m_43719_() { return use.m_43719_(); }
    @Override public net.minecraft.world.item.ItemStack m_43722_() { return use.m_43722_(); }

    public Direction m_8125_() { return Direction.m_122364_(m_43723_().m_146908_()); }
}
