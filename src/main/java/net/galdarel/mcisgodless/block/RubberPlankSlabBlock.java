/*
 * Defines a slab block built from a fixed property chain with a fixed sound type, whose override
 * taking a state, getter and position returns 0 everywhere.
 */
package net.galdarel.mcisgodless.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RubberPlankSlabBlock extends SlabBlock {
	public RubberPlankSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_271497_).m_60913_(3F, 2F).m_60988_());
	}

	@Override
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		// Constant, regardless of state, level or position.
		return 0;
	}
}
