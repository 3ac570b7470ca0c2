/*
 * Tests the ink bomb thrown by a Host player who holds three. use clears the recorded sounds
 * first, so a call's first sound is the one it made. at spawns a living entity at a given x and z.
 * One test checks who is blinded, the particles and sound, and the bomb used up; the other checks
 * the cooldown against the level's game time.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

class InkBombItemTest {
    final Host h = new Host();
    final ItemStack bombs = h.hold(McisgodlessModItems.INK_BOMB.get(), 3);

    InteractionResult use() {
        h.level.sounds.clear();
        return bombs.m_41720_().m_7203_(h.level, h.player, InteractionHand.MAIN_HAND).m_19089_();
    }

    LivingEntity at(double x, double z) {
        LivingEntity e = new LivingEntity(h.level);
        e.m_6034_(x, 0, z);
        h.level.m_7967_(e);
        return e;
    }

    @Test
    void blindsOthersWithinFiveBlocks() {
        // (3, 3) lies about 4.24 from the origin and (4, 4) about 5.66, on either side of five
        // blocks.
        LivingEntity near = at(3, 3), far = at(4, 4);
        assertEquals(InteractionResult.CONSUME, use());
        assertEquals(200, near.m_21124_(MobEffects.f_19610_).m_19557_());
        assertFalse(far.m_21023_(MobEffects.f_19610_));
        assertFalse(h.player.m_21023_(MobEffects.f_19610_));
        assertEquals(210, h.level.particles.size());
        assertEquals(SoundEvents.f_11913_, h.level.sounds.get(0).sound());
        // A successful throw uses one of the three bombs.
        assertEquals(2, bombs.m_41613_());
    }

    @Test
    void duringTheCooldownOnlyTheRefusalSoundPlays() {
        use();
        // The earlier throw blocks use until game time 1000. At 999 the throw fails without using
        // a bomb, and at 1000 it goes through.
        h.level.setGameTime(999);
        assertEquals(InteractionResult.FAIL, use());
        assertEquals(SoundEvents.f_11937_, h.level.sounds.get(0).sound());
        assertEquals(2, bombs.m_41613_());
        h.level.setGameTime(1000);
        assertEquals(InteractionResult.CONSUME, use());
        assertEquals(1, bombs.m_41613_());
    }
}
