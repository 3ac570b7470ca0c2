package net.galdarel.mcisgodless.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class RubberTreeSaplingBlock extends BushBlock implements BonemealableBlock {
	public RubberTreeSaplingBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60918_(SoundType.f_56740_)
				.m_60966_().m_60910_().m_222979_(BlockBehaviour.OffsetType.XZ).m_278166_(PushReaction.DESTROY));
	}

	/**
	 * Flammability 100 and spread speed 60 apply on every face. Higher values catch and spread
	 * fire faster.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos,
							   Direction direction) {
		return 100;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos,
								  Direction face) {
		return 60;
	}

	/**
	 * Bone meal is accepted in every state, client included. Whether the tree grows is decided by
	 * the next method.
	 */
	@Override
	public boolean m_7370_(LevelReader world, BlockPos pos, BlockState blockstate, boolean isClient) {
		return true;
	}

	/**
	 * Each bone meal use has a 45% chance to grow the tree.
	 */
	public boolean m_214167_(Level level, RandomSource rand, BlockPos pos, BlockState blockstate) {
		return rand.m_188501_() < 0.45F;
	}

	/**
	 * If the configured feature registry or the rubber_tree entry is absent, nothing happens and
	 * the sapling stays. If the tree has no room, the sapling is put back.
	 */
	public void m_214148_(ServerLevel level, RandomSource pRandom, BlockPos pPos, BlockState pState) {
		level.m_9598_().m_6632_(Registries.f_256911_).ifPresent((registry) -> {
			ConfiguredFeature<?, ?> theoreticalFeature = registry.m_7745_(new ResourceLocation("mcisgodless", "rubber_tree"));
			if (theoreticalFeature != null) {
				// The sapling's position is cleared first so the tree can be placed from it, and
				// restored when the placement fails.
				level.m_7471_(pPos, false);
				if (!theoreticalFeature.m_224953_(level, level.m_7726_().m_8481_(), pRandom, pPos)) {
					level.m_7731_(pPos, pState, 3);
				}
			}
		});
	}
}
