/*
 * Tests the haggis as a food container that keeps its count under StoredFood in the stack tag.
 * click puts a food stack into a one-slot container and calls m_142207_ on the haggis with that
 * slot, a click action and the player. tooltip renders the haggis's lines as plain strings. The
 * first test stores two foods, eats one serving and checks food, the second value, an effect and
 * the tooltip. The second test covers each refusal.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

class HaggisItemTest {
    final Host h = new Host();
    final ItemStack haggis = h.hold(McisgodlessModItems.HAGGIS.get(), 1);
    final Item item = haggis.m_41720_();

    boolean click(ItemStack food, ClickAction action) {
        // Because the slot wraps the given stack itself, storing food shrinks that stack, as the
        // meat going from 2 to 1 shows.
        return item.m_142207_(haggis, new Slot(new SimpleContainer(food), 0, 0, 0), action, h.player);
    }

    List<String> tooltip() {
        List<Component> list = new ArrayList<>();
        item.m_7373_(haggis, null, list, TooltipFlag.NORMAL);
        return list.stream().map(Component::getString).toList();
    }

    @Test
    void storesFoodsAndEatingGivesTheirAverage() {
        ItemStack meat = new ItemStack(McisgodlessModItems.MYSTERY_MEAT.get(), 2);
        assertTrue(click(meat, ClickAction.SECONDARY));
        assertTrue(click(new ItemStack(McisgodlessModItems.PUMPKIN_SOUP.get()), ClickAction.SECONDARY));
        assertEquals(1, meat.m_41613_());
        // Each accepted click stores one item, so two clicks give 2 of 64.
        assertEquals(List.of("Contents: 2/64", "Avg. Nutrition: 4"), tooltip());
        h.player.m_36324_().m_38705_(10);
        h.player.m_36324_().m_38717_(0);
        assertEquals(InteractionResult.CONSUME, item.m_7203_(h.level, h.player, InteractionHand.MAIN_HAND).m_19089_());
        item.m_5922_(haggis, h.level, h.player);
        // Food set to 10 rises to 14, the shown average of 4, and the second value goes from 0 to
        // 11.2.
        assertEquals(14, h.player.m_36324_().m_38702_());
        assertEquals(11.2f, h.player.m_36324_().m_38722_(), 1e-4);
        assertEquals(50, h.player.m_21124_(MobEffects.f_19612_).m_19557_());
        // Eating takes one serving, leaving 1 stored, and the shown average changes to 3.
        assertEquals(List.of("Contents: 1/64", "Avg. Nutrition: 3"), tooltip());
    }

    @Test
    void refusesOtherClicksNonFoodAnotherHaggisAFullHaggisAndEatingWhenEmpty() {
        Level client = new Level(Level.f_46428_, true, new RecipeManager());
        Player p = new Player(client, "Alex");
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        // An empty haggis on a client-side level still fails and sends that player a message.
        assertEquals(InteractionResult.FAIL, item.m_7203_(client, p, InteractionHand.MAIN_HAND).m_19089_());
        assertEquals("The Haggis is empty!", p.messages.get(0).text());
        ItemStack meat = new ItemStack(McisgodlessModItems.MYSTERY_MEAT.get());
        assertFalse(click(meat, ClickAction.PRIMARY));
        assertFalse(click(new ItemStack(Items.f_41830_), ClickAction.SECONDARY));
        ItemStack other = new ItemStack(item);
        other.m_41784_().m_128405_("StoredFood", 3);
        // A haggis that holds food is refused as an ingredient, and its stack is left unchanged.
        assertFalse(click(other, ClickAction.SECONDARY));
        assertEquals(1, other.m_41613_());
        // StoredFood at 64 matches the 64 cap shown in the tooltip, so more food is refused.
        haggis.m_41784_().m_128405_("StoredFood", 64);
        assertFalse(click(meat, ClickAction.SECONDARY));
        assertEquals(1, meat.m_41613_());
        assertEquals("Contents: 64/64", tooltip().get(0));
    }
}
