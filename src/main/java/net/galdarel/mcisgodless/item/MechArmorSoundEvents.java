/*
 * Adds armor behaviour through Forge events, with per-player state kept in a static UUID map. The
 * end-of-tick handler expires the glowing target lock, adds or removes the full-set attack
 * modifier, and every 20 ticks sets the power-off flag when a piece is nearly broken. The hurt
 * handler scales explosion and heavy damage. The attack handler marks the hit target glowing
 * through a packet sent only to the attacker. Death clears the lock and logout drops the state.
 * Sounds are looked up lazily, and every handler that may play one calls initSounds first.
 */
package net.galdarel.mcisgodless.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Système d'immersion pour Godless1 (Mech Armor)
 * - Glowing sur la cible attaquée (visible seulement par l'attaquant)
 * - +1 dmg avec le set complet
 * - État power off quand une pièce est presque cassée
 * - Réduction passive dégâts explosion
 * - Alert son distinct pour coups de 12+ dmg
 */
@Mod.EventBusSubscriber
public class MechArmorSoundEvents {

    /**
     * Per-player state keyed by UUID, created on first access through getPlayerData and dropped
     * at logout.
     */
    private static final Map<UUID, PlayerMechData> PLAYER_DATA = new HashMap<>();
    
    // Attribut damage custom
    private static final UUID DAMAGE_BOOST_ID = UUID.fromString("7f3e1a2b-4c5d-6e7f-8a9b-0c1d2e3f4f5a");
    /**
     * A single shared instance, identified by DAMAGE_BOOST_ID, so the tick handler can test for it
     * and remove it by that ID alone.
     */
    private static final AttributeModifier DAMAGE_MODIFIER = new AttributeModifier(
            DAMAGE_BOOST_ID,
            "Godless Armor Boost",
            1.0,  // +1 damage
            AttributeModifier.Operation.ADDITION
    );

    // Sons via ForgeRegistries
    private static SoundEvent MECH_POWER_OFF = null;
    /**
     * This field and the one below are filled in together with MECH_POWER_OFF inside initSounds.
     */
    private static SoundEvent MECH_FLARES = null;
    private static SoundEvent MECH_HURT_BAD = null;
    
    // Entity data pour glowing client-side
    // On utilise l'utilisation de SynchedEntityData pour marquer une entité comme glowing temporairement sans modifier ses effets.
    private static final EntityDataAccessor<Byte> DATA_SHARED_FLAGS_ID = 
        new EntityDataAccessor<>(0, EntityDataSerializers.f_135027_);

    /**
     * Only MECH_POWER_OFF is tested, so the registry lookups repeat on any call for which that
     * field is still null.
     */
    private static void initSounds() {
        if (MECH_POWER_OFF == null) {
            MECH_POWER_OFF = getSound("mechpoweroff");
            MECH_FLARES = getSound("mechflares");
            MECH_HURT_BAD = getSound("mechhurtbad");
        }
    }

    /**
     * Looks up the sound under the "mcisgodless" namespace with the given path.
     */
    private static SoundEvent getSound(String name) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mcisgodless", name));
    }

    /**
     * isPoweredOff is set only by the 20-tick check in onPlayerTick. currentTarget is the entity
     * this player currently sees glowing. targetLockTime is the game time of the last hit on that
     * entity.
     */
    private static class PlayerMechData {
        boolean isPoweredOff = false;
        LivingEntity currentTarget = null;
        long targetLockTime = 0;
    }

    private static PlayerMechData getPlayerData(Player player) {
        // The state is keyed by UUID, not by the player object, so it survives respawn and is
        // discarded only at logout.
        return PLAYER_DATA.computeIfAbsent(player.m_20148_(), k -> new PlayerMechData());
    }

    /**
     * Envoie un packet pour afficher le glowing uniquement à ce joueur
     */
    private static void setGlowingForPlayer(ServerPlayer player, LivingEntity target, boolean glowing) {
        // A null or removed target is skipped, so clearing a lock on a vanished entity sends
        // nothing.
        if (target == null || target.m_213877_()) return;
        
        try {
            // Récupère les flags actuels de l'entity
            byte flags = target.m_20088_().m_135370_(DATA_SHARED_FLAGS_ID);
            
            // GLOWING bit = 0x40 (bit 6)
            if (glowing) {
                // Only bit 0x40 changes and the other flags read above are kept: 0x02 becomes 0x42
                // here, and clearing turns 0x42 back into 0x02.
                flags = (byte) (flags | 0x40);
            } else {
                flags = (byte) (flags & ~0x40);
            }
            
            // Crée packet setEntityData pour ce spécifique joueur
            List<SynchedEntityData.DataValue<?>> dataValues = new ArrayList<>();
            dataValues.add(SynchedEntityData.DataValue.m_252847_(DATA_SHARED_FLAGS_ID, flags));
            
            // The packet carries just this one value and goes only to this player's connection.
            // The entity's real data on the server is left as it was.
            ClientboundSetEntityDataPacket packet = new ClientboundSetEntityDataPacket(target.m_19879_(), dataValues);
            player.f_8906_.m_9829_(packet);
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when there is no target. Otherwise it removes the glow for this player before
     * resetting the lock fields.
     */
    private static void clearTargetLock(ServerPlayer player, PlayerMechData data) {
        if (data.currentTarget != null) {
            setGlowingForPlayer(player, data.currentTarget, false);
            data.currentTarget = null;
            data.targetLockTime = 0;
        }
    }

    // ======== POWER OFF STATE ========
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Filtering on the END phase makes the work run once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;
        // Client-side ticks return here, so the attribute changes and the state changes happen
        // only on the server.
        if (event.player.m_9236_().f_46443_) return;

        Player player = event.player;
        initSounds();
        
        PlayerMechData data = getPlayerData(player);
        
        // Retire le verrouillage de cible si le casque n'est pas porté
        boolean wearingHelmet = isWearingMechHelmet(player);
        boolean fullSet = isWearingFullGodless1(player);
        
        // The packet-based unglow needs a ServerPlayer, so lock expiry happens only inside this
        // branch.
        if (player instanceof ServerPlayer serverPlayer) {
            if (!wearingHelmet) {
                clearTargetLock(serverPlayer, data);
            } else if (data.currentTarget != null) {
                // Auto-clear si le verrouillage est obsolète (120 ticks), la cible morte ou l'armure éteinte
                long timeSinceLastHit = serverPlayer.m_9236_().m_46467_() - data.targetLockTime;
                // With the lock set at game time 1000, time 1119 keeps the lock and time 1120
                // clears it. Being powered off also clears it at once.
                if (timeSinceLastHit >= 120 || !data.currentTarget.m_6084_() || data.isPoweredOff) {
                    clearTargetLock(serverPlayer, data);
                }
            }
        }
        
        // Gère attributs
        AttributeInstance attackAttr = player.m_21051_(Attributes.f_22281_);
        // Without an attack-damage attribute, the boost is simply never applied.
        if (attackAttr != null) {
            // The modifier is added only with the full set and removed only without it, so it is
            // never stacked.
            boolean hasModifier = attackAttr.m_22111_(DAMAGE_BOOST_ID) != null;
            if (fullSet && !hasModifier) {
                attackAttr.m_22118_(DAMAGE_MODIFIER);
            } else if (!fullSet && hasModifier) {
                attackAttr.m_22120_(DAMAGE_BOOST_ID);
            }
        }
        
        // Vérification power off (toutes les 20 ticks)
        if (player.m_9236_().m_46467_() % 20 == 0) {
            // Runs only when game time is a multiple of 20, for example 1040 but not 1041. A
            // nearly broken piece can therefore take up to 19 ticks to power the suit off.
            boolean lowPower = shouldPowerOff(player);

            // The sound plays only on the change from on to off. Staying at low durability does
            // not replay it.
            if (lowPower && !data.isPoweredOff) {
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        MECH_POWER_OFF, SoundSource.PLAYERS, 1.0F, 1.0F);
                data.isPoweredOff = true;
                
                if (player instanceof ServerPlayer serverPlayer) {
                    clearTargetLock(serverPlayer, data);
                }
            } else if (!lowPower) {
                // Recovery, for example after a repair or after removing the worn piece, turns the
                // power back on silently.
                data.isPoweredOff = false;
            }
        }
    }

    // ======== +1 DMG BOOST (GÉRÉ DANS ONPLAYERTICK) ========
    
    // ======== RÉDUCTION DÉGÂTS EXPLOSION ========
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onEntityHurt(LivingHurtEvent event) {
        // HIGHEST priority lets these changes to the amount happen before normal-priority
        // listeners read it.
        initSounds();
        
        if (event.getEntity() instanceof Player player) {
            PlayerMechData data = getPlayerData(player);
            boolean fullSet = isWearingFullGodless1(player);
            
            // Réduction explosion (garder 30%)
            if (fullSet && event.getSource().m_269533_(DamageTypeTags.f_268415_)) {
                // This scaling happens before the alert checks below, so they compare the reduced
                // amount. A 50-damage explosion on a full set becomes 15, which is at least 12, so
                // it is then halved to 7.5.
                event.setAmount(event.getAmount() * 0.3f);
            }

            if (!data.isPoweredOff && isWearingMechHelmet(player)) {
                float damage = event.getAmount();

                // 20 damage plays the bad-hurt sound and becomes 6. 14 plays the flares sound and
                // becomes 7. Below 12, the amount is left unchanged and no sound plays.
                if (damage >= 18.0f) {
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            MECH_HURT_BAD, SoundSource.PLAYERS, 1.5F, 1.0F);
                    event.setAmount(damage * 0.3f);

                } else if (damage >= 12.0f) {
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            MECH_FLARES, SoundSource.PLAYERS, 1.0F, 1.0F);
                    event.setAmount(damage * 0.5f);

                }
            }
        }
    }

    // Marquer entité quand attaquée
    
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onEntityAttack(LivingAttackEvent event) {
        initSounds();
        
        // The handler acts only when the source's entity is a ServerPlayer, because only a
        // ServerPlayer can receive the glow packet.
        if (event.getSource().m_7639_() instanceof ServerPlayer attacker) {
            if (!isWearingMechHelmet(attacker)) return;
            // Hitting oneself is ignored, so a player never marks themselves as the target.
            if (attacker == event.getEntity()) return;
            
            PlayerMechData data = getPlayerData(attacker);
            // While powered off, hits neither glow nor refresh the lock, and the tick handler has
            // already cleared any existing lock.
            if (data.isPoweredOff) return;            
            LivingEntity target = event.getEntity();
            
            // Clean ancien target
            if (data.currentTarget != target) {
                // The previous target is unglowed before the new one is stored, so each attacker
                // has at most one glowing target at a time.
                if (data.currentTarget != null) {
                    setGlowingForPlayer(attacker, data.currentTarget, false);
                }
                
                // Marque nouveau
                data.currentTarget = target;
            }
            // Every hit sends the glow again: the server's own resync of the target's flags drops it.
            setGlowingForPlayer(attacker, target, true);
            
            // Update timestamp pour auto-clear
            data.targetLockTime = attacker.m_9236_().m_46467_();
        }
    }

    // ======== POWER OFF (mort) ========
    
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        initSounds();
        
        // The helmet is checked at death, so the power-off sound and the lock clearing happen only
        // for players wearing it.
        if (event.getEntity() instanceof ServerPlayer player && isWearingMechHelmet(player)) {
            PlayerMechData data = getPlayerData(player);
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    MECH_POWER_OFF, SoundSource.PLAYERS, 1.2F, 0.8F);
            clearTargetLock(player, data);
        }
    }


    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Removing the entry means a returning player starts again with fresh, powered-on state.
        PLAYER_DATA.remove(event.getEntity().m_20148_());
    }

    private static boolean isWearingMechHelmet(LivingEntity entity) {
        // The helmet alone enables the target lock and the hurt alerts. Only the attack boost and
        // the explosion reduction need the full set.
        return entity.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof Godless1Item.Helmet;
    }

    /**
     * Each of the four armor slots must hold its matching Godless1Item piece. Any other item in
     * any slot fails the check.
     */
    private static boolean isWearingFullGodless1(Player player) {
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof Godless1Item.Helmet
                && player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof Godless1Item.Chestplate
                && player.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof Godless1Item.Leggings
                && player.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof Godless1Item.Boots;
    }

    /**
     * Returns true as soon as any worn Godless1Item piece is nearly broken. Pieces of other kinds
     * are ignored.
     */
    private static boolean shouldPowerOff(Player player) {
        List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
        
        for (EquipmentSlot slot : slots) {
            ItemStack stack = player.m_6844_(slot);
            if (stack.m_41720_() instanceof Godless1Item) {
                // The second stack value is subtracted from the first. Values of 240 and 239 give
                // 1, which triggers power-off; 240 and 238 give 2, which does not.
                if (stack.m_41776_() - stack.m_41773_() <= 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
