/*
 * Defines a block whose Forge sound type uses separate mod sounds for breaking and placing, plus
 * the lodestone step, hit and fall sounds. Its override taking a state, getter and position
 * returns 15.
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

public class SlatesteelBlockBlock extends Block {
	public SlatesteelBlockBlock() {
		// Volume and pitch are both 1. Each sound supplier looks up its name in the Forge sound
		// registry only when it is called, and unlike the planks, break and place use two
		// different mod sounds.
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(new ForgeSoundType(1, 1, () -> ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("mcisgodless:slatesteelbreak")), () ->
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.step")), () ->
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcisgodless:slatesteelplace")), () ->
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.hit")), () ->
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.fall"))))
				.m_60913_(4f, 6f).m_60999_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
