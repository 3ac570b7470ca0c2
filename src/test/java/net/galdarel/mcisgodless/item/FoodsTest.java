/*
 * Checks what eating each food gives a Host player. eat calls m_5922_ on a fresh single stack, and
 * effect reads the player's current instance of one effect. One test eats five foods in turn and
 * checks the level or duration each grants, including the item one of them leaves behind. The
 * other test checks the soul bottle's two-level threshold, first through a direct finish and then
 * through a full timed use.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.*;
import static net.galdarel.mcisgodless.init.McisgodlessModItems.*;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModMobEffects;

class FoodsTest {
    private final Host h = new Host();

    private ItemStack eat(RegistryObject<Item> food) {
        ItemStack stack = new ItemStack(food.get());
        // The held stack is never touched here; the returned stack is whatever the item leaves
        // behind.
        return stack.m_41720_().m_5922_(stack, h.level, h.player);
    }

    private MobEffectInstance effect(MobEffect effect) {
        return h.player.m_21124_(effect);
    }

    @Test
    void eachFoodGivesItsEffects() {
        eat(GOLDEN_WORM);
        assertEquals(2, effect(MobEffects.f_19605_).m_19564_());
        assertEquals(4, effect(MobEffects.f_19617_).m_19564_());
        assertEquals(1200, effect(MobEffects.f_19613_).m_19557_());
        eat(MYSTERY_MEAT);
        assertEquals(160, effect(MobEffects.f_19604_).m_19557_());
        eat(FLIE_BULB);
        assertEquals(600, effect(MobEffects.f_19611_).m_19557_());
        eat(KALO_SLICES);
        MobEffect satiation = McisgodlessModMobEffects.SATIATION.get();
        assertEquals(300, effect(satiation).m_19557_());
        assertSame(Items.f_42399_, eat(PUMPKIN_SOUP).m_41720_());
        // The kalo slices left 300 ticks, yet after the soup a duration between 900 and 1200 is
        // expected.
        int ticks = effect(satiation).m_19557_();
        assertTrue(ticks >= 900 && ticks <= 1200, "" + ticks);
    }

    @Test
    void soulOBottleTakesTwoLevelsForAnExperienceBottleFromTwoLevelsOn() {
        ItemStack bottle = h.hold(SOUL_O_BOTTLE.get(), 2);
        h.player.f_36078_ = 1;
        // At one level the eat is refused with a message. Both held bottles remain, because eat
        // uses its own stack.
        eat(SOUL_O_BOTTLE);
        assertEquals("The soul dissipates... you had nothing to offer.", h.lastMessage());
        assertEquals(2, bottle.m_41613_());
        h.player.f_36078_ = 2;
        bottle.m_41720_().m_7203_(h.level, h.player, InteractionHand.MAIN_HAND);
        // Waiting 32 ticks lets the started use complete. It costs both levels and one bottle and
        // leaves an item entity at index 1 of the level's entities.
        h.tick(32);
        assertEquals(0, h.player.f_36078_);
        assertEquals(1, bottle.m_41613_());
        assertSame(Items.f_42612_, ((ItemEntity) h.level.entities().get(1)).m_32055_().m_41720_());
    }
}
