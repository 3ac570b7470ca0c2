// Stand-in for Minecraft's CropBlock: an aging plant whose clone item is its seed.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends BushBlock {
    public CropBlock(Properties properties) { super(properties); }

    /**
     * Air here; Minecraft's crop gives wheat seeds.
     */
    protected ItemLike m_6404_() { return Items.f_41852_; }
    /**
     * Null, unlike Minecraft's age property.
     */
    public IntegerProperty m_7959_() { return null; }
    public int m_7419_() { return 7; }

    @Override public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(m_6404_()); }
}
