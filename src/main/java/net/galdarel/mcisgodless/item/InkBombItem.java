/*
 * Defines a stackable consumable that blinds nearby creatures when used. Each use first checks the
 * item's cooldown. If the cooldown is running, the use fails and only a refusal sound plays.
 * Otherwise the server side spawns three layers of particles around the user, blinds every other
 * living entity within five blocks, and plays a sound. The cooldown is then started on both sides,
 * and one item is taken from the stack unless the player-abilities flag blocks consumption.
 */
package net.galdarel.mcisgodless.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class InkBombItem extends Item {
    
    /**
     * The cooldown is set after every use that gets past the cooldown check. That happens outside
     * the server-only branch, so the client records it too.
     */
    private static final int COOLDOWN_TICKS = 1000;  // 50 secondes
    /**
     * Serves as the half-width of the search box and as the distance cutoff. An entity at offset
     * (4, 0, 4) is inside the 10-wide box, but its distance of about 5.66 exceeds 5, so it is not
     * blinded.
     */
    private static final double EFFECT_RADIUS = 5.0;
    /**
     * The same fixed length is given to every entity hit, whatever its distance from the user.
     */
    private static final int BLINDNESS_DURATION = 200;  // 10 secondes
    
    public InkBombItem() {
        super(new Item.Properties()
                .m_41487_(16)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The stack is read before the cooldown check so that both the fail path and the success
        // path return this same stack.
        ItemStack stack = player.m_21120_(hand);
        
        // Vérifier le cooldown
        if (player.m_36335_().m_41519_(this)) {
            // Son de refus
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11937_, SoundSource.PLAYERS, 0.5F, 2.0F);
            // Returning here skips the particles, the blinding, the consumption and the cooldown
            // reset, so spamming the item during cooldown costs nothing.
            return InteractionResultHolder.m_19100_(stack);
        }

        // This branch runs only on the server side, which is what lets the level be cast to
        // ServerLevel for particle sending.
        if (!level.f_46443_) {
            // Créer nuage d'encre
            spawnInkCloud((ServerLevel) level, player);
            
            // Appliquer l'effet de cécité
            blindNearbyEntities(level, player);
            
            // Sons
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.2F);
        }

        // Cooldown
        player.m_36335_().m_41524_(this, COOLDOWN_TICKS);

        // Consommer l'item
        if (!player.m_150110_().f_35937_) {
            // The count is taken only after the cooldown has been set, so an item used as the last
            // of its stack still starts the cooldown.
            stack.m_41774_(1);
        }

        // The result wraps the same stack and passes the level's side flag to the success factory.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Emits 150 spreading puffs, then 40 slow rising particles, then 20 more, all centred one
     * block above the player's feet. Each call passes a count of 0 followed by three motion values
     * and a speed, so every particle gets its own random direction.
     */
    private void spawnInkCloud(ServerLevel level, Player player) {
        double x = player.m_20185_();
        double y = player.m_20186_() + 1;  // Au niveau du corps (pas à ras de terre)
        double z = player.m_20189_();

        // Puffs qui montent
        for (int i = 0; i < 150; i++) {
            // nextDouble gives a value in [0, 1). Subtracting 0.5 and scaling by 2.5 gives [-1.25,
            // 1.25); a roll of 0.9 gives an offset of 1.0.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 2.5;
            // Partent du corps et montent
            double offsetY = (level.f_46441_.m_188500_() - 0.5) * 2.5;  // De bas en haut
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 2.5;
            
            double velocityX = (level.f_46441_.m_188500_() - 0.5) * 0.6;
            // Unlike the two horizontal components, this one is never negative, in the range [0,
            // 0.4), so every puff drifts upward.
            double velocityY = level.f_46441_.m_188500_() * 0.4;  // Vers le HAUT
            double velocityZ = (level.f_46441_.m_188500_() - 0.5) * 0.6;
            
            level.m_8767_(ParticleTypes.f_123765_,
                x + offsetX, y + offsetY, z + offsetZ,
                0, velocityX, velocityY, velocityZ, 0.1);
        }

        // Quelques particules qui montent lentement
        for (int i = 0; i < 40; i++) {
            // These particles spread ±1 horizontally and start 0 to 2 blocks above the body point,
            // with a fixed upward motion of 0.05.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 2;
            double offsetY = level.f_46441_.m_188500_() * 2;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 2;
            
            level.m_8767_(ParticleTypes.f_123755_,
                x + offsetX, y + offsetY, z + offsetZ,
                0, 0, 0.05, 0, 0.02);
        }

        // Quelques particules supplémentaires
        for (int i = 0; i < 20; i++) {
            // This smaller layer spreads ±0.75 horizontally and 0 to 1.5 upward, with a fixed
            // upward motion of 0.08.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 1.5;
            double offsetY = level.f_46441_.m_188500_() * 1.5;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 1.5;
            
            level.m_8767_(ParticleTypes.f_123777_,
                x + offsetX, y + offsetY, z + offsetZ,
                0, 0, 0.08, 0, 0.01);
        }
    }

    /**
     * The box query is a coarse filter over a cube. The distance test inside the loop then keeps
     * only entities within the sphere of EFFECT_RADIUS.
     */
    private void blindNearbyEntities(Level level, Player user) {
        // Zone d'effet (centrée sur le joueur)
        AABB effectArea = new AABB(
                user.m_20185_() - EFFECT_RADIUS,
                user.m_20186_() - EFFECT_RADIUS,  // Descend aussi
                user.m_20189_() - EFFECT_RADIUS,
                user.m_20185_() + EFFECT_RADIUS,
                user.m_20186_() + EFFECT_RADIUS,
                user.m_20189_() + EFFECT_RADIUS
        );

        // The query returns the user as well, since the user stands at the box centre, so the loop
        // must skip it.
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, effectArea);
        for (LivingEntity entity : entities) {
            if (entity == user) continue;  // Épargner le lanceur

            // The distance is measured between the two entities' positions, not between their
            // bounding boxes.
            double distance = entity.m_20270_(user);
            if (distance <= EFFECT_RADIUS) {
                // Appliquer BLINDNESS
                entity.m_7292_(new MobEffectInstance(
                    MobEffects.f_19610_,
                    BLINDNESS_DURATION,
                    0,  // Amplifier 0
                    false,  // Pas ambient
                    true   // Particules visibles
                ));
            }
        }
    }
}
