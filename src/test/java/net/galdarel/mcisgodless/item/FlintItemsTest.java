/*
 * Runs the same four checks on three items whose ids differ only in the meat name. Each item is
 * held and used by a Host player after two player values are set. synced collects the first double
 * from each packet sent to the player, so the tests can check what each drain reports. The cases
 * cover the drain cycle, refusals at food ten on server and client, the stop when the drain
 * reaches ten, and scaling by an effect together with what a worn-out stack leaves behind.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.simple.SimpleChannel;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModItems;
import net.galdarel.mcisgodless.init.McisgodlessModMobEffects;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;

class FlintItemsTest {
    final Host host = new Host();
    final Player player = host.player;

    InteractionResult use(String meat, int food) {
        // Looking the item up by id lets one string parameter select each variant.
        Item item = BuiltInRegistries.ITEM.m_7745_(new ResourceLocation("mcisgodless:flint_and_" + meat));
        host.hold(item, 1);
        // Sets the food value that is compared with ten and zeroes the second value, so each case
        // starts from known numbers.
        player.m_36324_().m_38705_(food);
        player.m_36324_().m_38717_(0);
        return item.m_7203_(host.level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    List<Double> synced() {
        // One double is read per packet, and the cast fails the test if any other payload type was
        // sent.
        return host.player.f_8906_.sent.stream().map(p -> ((SimpleChannel.Payload) p).buf().readDouble()).toList();
    }

    @ParameterizedTest
    @ValueSource(strings = {"beef", "mutton", "pork"})
    void holdingDrainsEveryTenTicksWithSyncSoundAndWear(String meat) {
        assertEquals(InteractionResult.CONSUME, use(meat, 20));
        // Nothing is sent through the first ten ticks. The eleventh tick brings the first drain,
        // which sends 5.0 then 0.0 and leaves the read value at 5.
        host.tick(10);
        assertEquals(List.of(), synced());
        host.tick(1);
        assertEquals(List.of(5.0, 0.0), synced());
        assertEquals(5f, player.m_36324_().m_150380_());
        assertEquals(1, host.level.sounds.stream().filter(s -> s.sound() == McisgodlessModSounds.FLESHSQUISH.get()).count());
        assertEquals(1, player.m_21211_().m_41773_());
        host.tick(1);
        // One tick after the drain, food has gone from 20 to 19.
        assertEquals(19, player.m_36324_().m_38702_());
    }

    @ParameterizedTest
    @ValueSource(strings = {"beef", "mutton", "pork"})
    void refusesAtFoodTenOnServerWithMessageAndSilentlyOnClient(String meat) {
        assertEquals(InteractionResult.FAIL, use(meat, 10));
        assertFalse(player.m_6117_());
        assertEquals("You're too tired to use this...", host.lastMessage());
        // The second constructor argument marks this level as client side; there the item refuses
        // with no message.
        Player client = new Player(new Level(Level.f_46428_, true, new RecipeManager()), "c");
        client.m_36324_().m_38705_(10);
        assertEquals(InteractionResult.FAIL, player.m_21205_().m_41720_().m_7203_(client.m_9236_(), client, InteractionHand.MAIN_HAND).m_19089_());
        assertTrue(client.messages.isEmpty());
    }

    @ParameterizedTest
    @ValueSource(strings = {"beef", "mutton", "pork"})
    void useStopsWhenTheDrainBringsFoodToTen(String meat) {
        use(meat, 11);
        // Starting at food 11, the use survives 12 ticks, and the next tick brings food to 10,
        // ending the use with a message.
        host.tick(12);
        assertTrue(player.m_6117_());
        host.tick(1);
        assertFalse(player.m_6117_());
        assertEquals(10, player.m_36324_().m_38702_());
        assertEquals("You're too tired to keep going...", host.lastMessage());
    }

    @ParameterizedTest
    @ValueSource(strings = {"beef", "mutton", "pork"})
    void satiationScalesDrainAndLastPointGivesSowFiber(String meat) {
        use(meat, 20);
        // With this effect the first reported drain is halved, from 5.0 to 2.5.
        player.m_7292_(new MobEffectInstance(McisgodlessModMobEffects.SATIATION.get(), 100, 0));
        // Damage 199 leaves one point, so the first drain wears the stack out and the fiber item
        // is expected in inventory slot 1.
        player.m_21205_().m_41721_(199);
        host.tick(11);
        assertEquals(2.5, synced().get(0));
        assertTrue(player.m_21205_().m_41619_());
        assertEquals(McisgodlessModItems.SOW_FIBER.get(), player.m_150109_().f_35974_.get(1).m_41720_());
    }
}
