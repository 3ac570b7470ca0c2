/*
 * Defines an eight-stage crop whose age property picks its outline box from a table. It reports 7
 * as its top stage, yields an item looked up by name, and can be planted on four particular blocks
 * or any block in one tag. The constructor makes age 0 the default state, so a new crop starts
 * with the smallest box.
 */
package net.galdarel.mcisgodless.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class TaroCropBlock extends CropBlock {
	public static final IntegerProperty AGE = BlockStateProperties.f_61409_;
	/**
	 * One box per age 0 to 7, in sixteenths of a block. Ages 0 to 5 rise from 4 to 14 tall with an
	 * inset of 2, and ages 6 and 7 widen to an inset of 1 at heights 15 and 16. For example, age 3
	 * gives a 12 by 10 by 12 box.
	 */
	private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[] { Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 4.0D, 14.0D),
			Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 6.0D, 14.0D),
			Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 8.0D, 14.0D),
			Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 10.0D, 14.0D),
			Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 12.0D, 14.0D),
			Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D),
			Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 15.0D, 15.0D),
			Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D) };

	public TaroCropBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_)
				.m_60955_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(m_7959_(), 0));
	}

	@Override
	protected ItemLike m_6404_() {
		// Resolved from the item registry on every call, not cached.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("mcisgodless", "taro_crop"));
	}

	@Override
	public IntegerProperty m_7959_() {
		return AGE;
	}

	@Override
	public int m_7419_() {
		// Equals the last index of SHAPE_BY_AGE.
		return 7;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AGE);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An AGE value above 7 would fall outside the eight-entry table.
		return SHAPE_BY_AGE[state.m_61143_(this.m_7959_())];
	}

	@Override
	protected boolean m_6266_(BlockState ground, BlockGetter world, BlockPos pos) {
		return ground.m_60713_(Blocks.f_50093_) || ground.m_60713_(Blocks.f_50493_)
				|| ground.m_60713_(Blocks.f_50440_) || ground.m_60713_(Blocks.f_50546_)
				|| ground.m_204336_(BlockTags.f_144274_);
	}
}
