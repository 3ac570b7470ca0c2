/*
 * Tests the mech armor's event handlers by posting Forge hurt, attack and death events straight
 * onto the event bus and ticking the Host world. wear puts on the helmet alone or the full set.
 * hurt returns the damage left after the handlers ran, and heard counts recorded sounds of one
 * kind. attack posts an attack on a fresh entity, and glows turns the entity-data packets a player
 * received into id:value strings. The tests cover the full-set attribute boost, damage cuts with
 * their sounds, a glow sent only to the attacker, and power-off at the last durability point.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;

class MechArmorSoundEventsTest {
    final Host host = new Host();

    void wear(boolean full) {
        host.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(McisgodlessModItems.GODLESS_1_HELMET.get()));
        // A helmet-only call stops here, so only the head slot is filled.
        if (!full) return;
        host.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(McisgodlessModItems.GODLESS_1_CHESTPLATE.get()));
        host.player.m_8061_(EquipmentSlot.LEGS, new ItemStack(McisgodlessModItems.GODLESS_1_LEGGINGS.get()));
        host.player.m_8061_(EquipmentSlot.FEET, new ItemStack(McisgodlessModItems.GODLESS_1_BOOTS.get()));
    }

    float hurt(float amount, boolean explosion) {
        // The explosion case tags its source with one damage type tag; the other source has no
        // tag.
        DamageSource source = explosion ? new DamageSource(null, DamageTypeTags.f_268415_) : new DamageSource(null);
        LivingHurtEvent event = new LivingHurtEvent(host.player, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        // The amount is read back from the event because the handlers change it there.
        return event.getAmount();
    }

    long heard(SoundEvent sound) {
        return host.level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    LivingEntity attack() {
        LivingEntity target = new LivingEntity(host.level);
        host.level.m_7967_(target);
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, new DamageSource(host.player), 1));
        return target;
    }

    static List<String> glows(ServerPlayer p) {
        // Only the first data item's value is kept, and the cast fails the test if any other
        // packet type was sent.
        return p.f_8906_.sent.stream().map(s -> (ClientboundSetEntityDataPacket) s)
                .map(s -> s.id() + ":" + s.packedItems().get(0).value()).toList();
    }

    @Test
    void fullSetAddsAttackBoostOnTickUntilAPieceComesOff() {
        wear(true);
        host.tick(1);
        // The boost appears on a tick, not on equipping. It reads 3.0 with the full set and 2.0
        // one tick after the boots come off.
        assertEquals(3.0, host.player.m_21051_(Attributes.f_22281_).m_22135_());
        host.player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        host.tick(1);
        assertEquals(2.0, host.player.m_21051_(Attributes.f_22281_).m_22135_());
    }

    @Test
    void helmetCutsHardHitsWithSoundsAndFullSetCutsExplosions() {
        wear(false);
        // With the helmet alone, 11 passes unchanged, while 12 and 20 both become 6 and a 10-point
        // explosion is not cut. The two cut hits give one of each sound.
        assertEquals(List.of(11f, 6f, 6f, 10f), List.of(hurt(11, false), hurt(12, false), hurt(20, false), hurt(10, true)));
        assertEquals(1, heard(McisgodlessModSounds.MECHFLARES.get()));
        assertEquals(1, heard(McisgodlessModSounds.MECHHURTBAD.get()));
        wear(true);
        // The full set cuts the same 10-point explosion to 3.
        assertEquals(3f, hurt(10, true));
    }

    @Test
    void attackGlowsTargetForAttackerAloneOnEveryHitMovesAndClears120TicksAfterLastHit() {
        ServerPlayer other = host.server.addPlayer("Alex");
        attack();
        // Without the helmet, the attack sends nothing.
        assertEquals(List.of(), glows(host.player));
        wear(false);
        LivingEntity first = attack();
        host.tick(100);
        // A hit on a second entity 100 ticks later clears the first glow, sending 0, and sends 64
        // for the second.
        LivingEntity second = attack();
        host.tick(100);
        // With the entity's first data byte set to 1, the repeated hit sends 65. The glow value is
        // combined with the existing byte rather than replacing it.
        second.m_20088_().m_135381_(new EntityDataAccessor<>(0, EntityDataSerializers.f_135027_), (byte) 1);
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(second, new DamageSource(host.player), 1));
        // The last hit restarts the 120-tick timer. No clear is sent by tick 119, and at tick 120
        // the byte goes back to 1.
        host.tick(119);
        assertEquals(List.of(first.m_19879_() + ":64", first.m_19879_() + ":0", second.m_19879_() + ":64",
                second.m_19879_() + ":65"), glows(host.player));
        host.tick(1);
        assertEquals(second.m_19879_() + ":1", glows(host.player).get(4));
        // The second player receives none of these packets.
        assertEquals(List.of(), glows(other));
    }

    @Test
    void pieceAtLastPointPowersOffOnceOnATwentiethTickAndDeathWithHelmetPlaysPowerOff() {
        SoundEvent off = McisgodlessModSounds.MECHPOWEROFF.get();
        wear(true);
        ItemStack boots = host.player.m_6844_(EquipmentSlot.FEET);
        // One below the maximum damage leaves one point.
        boots.m_41721_(boots.m_41776_() - 1);
        // Nothing plays on tick 19 and one sound plays on tick 20. The next 20 ticks add no second
        // sound, and afterwards hits are not cut and attacks send no glow.
        host.tick(19);
        assertEquals(0, heard(off));
        host.tick(1);
        assertEquals(1, heard(off));
        host.tick(20);
        assertEquals(20f, hurt(20, false));
        attack();
        assertEquals(List.of(), glows(host.player));
        // Another player's death adds nothing; only the wearer's death plays the sound, giving 2
        // in all.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(host.server.addPlayer("Alex"), new DamageSource(null)));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(host.player, new DamageSource(null)));
        assertEquals(2, heard(off));
    }
}
