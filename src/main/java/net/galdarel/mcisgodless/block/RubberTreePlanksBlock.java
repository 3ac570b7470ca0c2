/*
 * Defines a plank block whose sounds come from a Forge sound type that mixes one mod sound with
 * the cherry wood step, hit and fall sounds, and whose override taking a state, getter and
 * position returns 15.
 */
package net.galdarel.mcisgodless.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ForgeRegistries;

public class RubberTreePlanksBlock extends Block {
	public RubberTreePlanksBlock() {
		// Volume and pitch are both 1, and each sound is fetched by a supplier only when called,
		// not at construction. The same mod sound name serves both break and place.
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(new ForgeSoundType(1, 1, () -> ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("mcisgodless:rubberplacebreak")), () ->
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.cherry_wood.step")), () ->
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcisgodless:rubberplacebreak")),
						() -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.cherry_wood.hit")), () ->
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.cherry_wood.fall"))))
				.m_60978_(1f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
