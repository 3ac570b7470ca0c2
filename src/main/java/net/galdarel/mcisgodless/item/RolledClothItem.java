/*
 * Rolled cloth item that, when used on a block tagged BlockTags.f_13106_ whose position LogTracker
 * does not report as player placed, swaps that block for the default state of Blocks.f_50091_. It
 * then grants the mod's we_mine_and_we_craft advancement, sends particles above the block and uses
 * up one cloth. Only the side where level.f_46443_ is false changes anything, though both sides
 * return the same m_19078_ result. Any other block returns PASS so other handlers can act, and the
 * tooltip adds one gray italic line.
 */
package net.galdarel.mcisgodless.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.galdarel.mcisgodless.events.LogTracker;

public class RolledClothItem extends Item {

	public RolledClothItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level,
	    List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237113_("Woven tight. Stronger when wrapped around something woody and ingrained.")
		    .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		BlockState state = level.m_8055_(pos);
		Player player = context.m_43723_();
		ItemStack itemstack = context.m_43722_();

		// Only logs that were not placed by a player can be wrapped
		if (state.m_204336_(BlockTags.f_13106_)
		    && !LogTracker.isPlayerPlaced(level, pos)) {
			if (!level.f_46443_) {
				level.m_7731_(pos,
				    Blocks.f_50091_.m_49966_(), 3);

				if (player instanceof ServerPlayer serverPlayer) {
					grantAdvancement(serverPlayer);
				}

				if (level instanceof ServerLevel serverLevel) {
					// The 0.5 offsets on x and z and 1.1 on y put the particles over the centre,
					// just above the top face: a block at (10, 64, -3) gives (10.5, 65.1, -2.5).
					serverLevel.m_8767_(ParticleTypes.f_123796_,
					    pos.m_123341_() + 0.5,
					    pos.m_123342_() + 1.1,
					    pos.m_123343_() + 0.5, 5,
					    0.1, 0.1, 0.1, 0.05);
				}

				// The context can carry no player, and then no cloth is taken; a set f_35937_ flag
				// also leaves the stack untouched.
				if (player != null
				    && !player.m_150110_().f_35937_) {
					itemstack.m_41774_(1);
				}
			}
			return InteractionResult.m_19078_(level.f_46443_);
		}
		return InteractionResult.PASS;
	}

	/**
	 * Does nothing when the id resolves to null; once progress reports m_8193_ true the loop is
	 * skipped, so wrapping again awards nothing new.
	 */
	private void grantAdvancement(ServerPlayer player) {
		Advancement advancement = player.f_8924_
		    .m_129889_().m_136041_(new ResourceLocation("mcisgodless:we_mine_and_we_craft"));
		if (advancement != null) {
			AdvancementProgress progress = player.m_8960_()
			    .m_135996_(advancement);
			if (!progress.m_8193_()) {
				// Award every criterion that is still missing
				for (String criteria : progress.m_8219_()) {
					player.m_8960_().m_135988_(advancement,
					    criteria);
				}
			}
		}
	}
}
