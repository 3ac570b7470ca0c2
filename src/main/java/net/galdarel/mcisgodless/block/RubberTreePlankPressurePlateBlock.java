/*
 * Defines a pressure plate using the MOBS sensitivity, a fixed block set type and a fixed property
 * chain, whose override taking a state, getter and position returns 0.
 */
package net.galdarel.mcisgodless.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class RubberTreePlankPressurePlateBlock extends PressurePlateBlock {
	public RubberTreePlankPressurePlateBlock() {
		// The predicate passed inside the property chain ignores its three arguments and always
		// returns false.
		super(Sensitivity.MOBS,
				BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_271497_).m_60978_(1f).m_60955_()
						.m_60924_((bs, br, bp) -> false).m_60988_().m_280606_(),
				BlockSetType.f_271132_);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
