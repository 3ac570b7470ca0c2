/*
 * Builds a leaves block whose properties include two lambdas that ignore their arguments and
 * return false for every state, getter and position.
 */
package net.galdarel.mcisgodless.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RubberTreeLeavesBlock extends LeavesBlock {
	public RubberTreeLeavesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154674_).m_60978_(0.2f).m_60955_().m_60977_()
				.m_60960_((bs, br, bp) -> false).m_60971_((bs, br, bp) -> false));
	}
}
