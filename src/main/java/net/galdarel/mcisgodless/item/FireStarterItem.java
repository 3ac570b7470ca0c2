/*
 * Implements a tool that lights fire only after a random number of uses on the same spot. Each use
 * on a block face, where level.f_46443_ is false, updates progress stored in the stack's tag under
 * the target position, plays a rubbing sound, adds exhaustion through HungerSystem and costs one
 * damage. When the count reaches the stored goal, the fire block is placed and the tracking keys
 * are removed. Using the tool on another position restarts the count with a new random goal.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.galdarel.mcisgodless.HungerSystem;
import net.galdarel.mcisgodless.configuration.GodlessConfiggConfiguration;

public class FireStarterItem extends Item {
    /**
     * Tag keys shared by every use: the random goal, the uses so far, and the position that this
     * progress belongs to.
     */
    private static final String ATTEMPTS_NEEDED = "fs_attempts_needed";
    private static final String ATTEMPTS_DONE = "fs_attempts_done";
    private static final String TARGET_X = "fs_target_x";
    private static final String TARGET_Y = "fs_target_y";
    private static final String TARGET_Z = "fs_target_z";

    public FireStarterItem() {
        super(new Item.Properties().m_41503_(32).m_41497_(Rarity.COMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        // Without a player there is nobody to damage or exhaust, so the use fails.
        if (player == null) return InteractionResult.FAIL;

        BlockPos sourcePos = context.m_8083_();
        Direction face = context.m_43719_();
        // Fire goes into the neighbouring position across the clicked face, not into the clicked
        // block.
        BlockPos firePos = sourcePos.m_121945_(face);
        // Both checks fail the use before any progress, sound or damage.
        if (!BaseFireBlock.m_49255_(level, firePos, face)) return InteractionResult.FAIL;
        if (!player.m_36204_(firePos, face, context.m_43722_())) return InteractionResult.FAIL;

        ItemStack stack = context.m_43722_();

        if (!level.f_46443_) {
            CompoundTag tag = stack.m_41784_();

            // Reset progress if targeting a different block
            boolean sameTarget = tag.m_128441_(TARGET_X)
                    && tag.m_128451_(TARGET_X) == firePos.m_123341_()
                    && tag.m_128451_(TARGET_Y) == firePos.m_123342_()
                    && tag.m_128451_(TARGET_Z) == firePos.m_123343_();
            // Only TARGET_X is tested for presence, because Y and Z are always written together
            // with it.
            if (!sameTarget) {
                // The new position gets a fresh goal of 5 plus a random value bounded by 11, and
                // its progress is zeroed.
                int needed = 5 + level.f_46441_.m_188503_(11);
                tag.m_128405_(ATTEMPTS_NEEDED, needed);
                tag.m_128405_(ATTEMPTS_DONE, 0);
                tag.m_128405_(TARGET_X, firePos.m_123341_());
                tag.m_128405_(TARGET_Y, firePos.m_123342_());
                tag.m_128405_(TARGET_Z, firePos.m_123343_());
            }

            int needed = tag.m_128451_(ATTEMPTS_NEEDED);
            // done counts this use and is written back only if the fire is not lit yet.
            int done = tag.m_128451_(ATTEMPTS_DONE) + 1;

            // Rubbing sound
            SoundEvent rubSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcisgodless", "sticksrub"));
            // The custom sound is looked up on every use and skipped if it is not registered.
            if (rubSound != null) {
                level.m_5594_(null, player.m_20183_(), rubSound, SoundSource.PLAYERS,
                        1.0F, 0.9F + level.f_46441_.m_188501_() * 0.2F);
            }

            // Every use costs the configured block-break exhaustion, whether or not it lights the
            // fire.
            HungerSystem.addExhaustion(player, GodlessConfiggConfiguration.HUNGER_EXHAUSTION_BLOCK_BREAK.get());

            // Particles + damage
            ItemParticleOption particleData = level instanceof ServerLevel
                    ? new ItemParticleOption(ParticleTypes.f_123752_, stack.m_41777_())
                    : null;

            // No break callback is passed. The check just below reacts when the stack is then
            // m_41619_.
            stack.m_41622_(1, player, p -> {});

            // Break sound
            if (stack.m_41619_()) {
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12018_, SoundSource.PLAYERS,
                        0.8F, 0.8F + level.f_46441_.m_188501_() * 0.4F);
            }

            // Placed with the value 11, and then all tracking keys are removed, so the next use
            // anywhere starts a new goal.
            if (done >= needed) {
                level.m_7731_(firePos, BaseFireBlock.m_49245_(level, firePos), 11);
                level.m_5594_(null, firePos, SoundEvents.f_11874_, SoundSource.BLOCKS,
                        1.0F, (1.0F + (level.f_46441_.m_188501_() - level.f_46441_.m_188501_()) * 0.2F) * 0.7F);
                // Clean up tracking tags
                tag.m_128473_(ATTEMPTS_NEEDED);
                tag.m_128473_(ATTEMPTS_DONE);
                tag.m_128473_(TARGET_X);
                tag.m_128473_(TARGET_Y);
                tag.m_128473_(TARGET_Z);
            } else {
                // Spawn item particles at fire location
                if (level instanceof ServerLevel serverLevel && particleData != null) {
                    // Ten particles per unlit use, placed 0.5 into the block's X and Z and 0.1 up,
                    // each with a small random velocity.
                    for (int i = 0; i < 10; i++) {
                        double vx = (level.f_46441_.m_188500_() - 0.5) * 0.3;
                        double vy = level.f_46441_.m_188500_() * 0.2 + 0.1;
                        double vz = (level.f_46441_.m_188500_() - 0.5) * 0.3;
                        serverLevel.m_8767_(particleData,
                                firePos.m_123341_() + 0.5, firePos.m_123342_() + 0.1, firePos.m_123343_() + 0.5,
                                1, vx, vy, vz, 0.05);
                    }
                }
                // For example, with a goal of 7, uses one to six store 1 to 6, and the seventh
                // lights the fire instead of storing.
                tag.m_128405_(ATTEMPTS_DONE, done);
            }
        }
        // The stack was damaged only where level.f_46443_ is false, and that flag also selects the
        // result returned through m_19078_.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
