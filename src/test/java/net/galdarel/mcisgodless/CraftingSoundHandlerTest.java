/*
 * Drives the crafting-sound handler by posting crafted-item events for a grid of ingredients, then
 * reads the packets sent to the crafter. The tests show that the highest tier among the
 * ingredients picks both the sound and the pitch. They also show that a player gets at most one
 * crafting sound per tick, until logout resets that.
 */
package net.galdarel.mcisgodless;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.galdarel.mcisgodless.init.McisgodlessModItems;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;

class CraftingSoundHandlerTest {
    final Host host = new Host();

    /**
     * Fills slots from 0 in argument order and posts with the f_41583_ result stack, so the
     * handler can only judge by the grid.
     */
    void craft(ItemLike... grid) {
        SimpleContainer c = new SimpleContainer(9);
        for (int i = 0; i < grid.length; i++) c.m_6836_(i, new ItemStack(grid[i]));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(host.player, ItemStack.f_41583_, c));
    }

    void assertLast(SoundEvent sound, float pitch) {
        var sent = host.player.f_8906_.sent;
        // The cast fails the test if the last packet is anything other than an entity sound
        // packet.
        ClientboundSoundEntityPacket p = (ClientboundSoundEntityPacket) sent.get(sent.size() - 1);
        assertSame(sound, p.sound().m_203334_());
        assertEquals(pitch, p.pitch());
        assertSame(host.player, p.entity());
    }

    @Test
    void craftingSendsTheHighestTiersSoundToTheCrafter() {
        // Two ingredients still send a single packet, and its sound and pitch are PLAYERCRAFTS3 at
        // 1.4.
        craft(McisgodlessModItems.DIRT_PILE.get(), Items.f_42594_);
        assertEquals(1, host.player.f_8906_.sent.size());
        assertLast(McisgodlessModSounds.PLAYERCRAFTS3.get(), 1.4f);
    }

    /** Mod tag, registry-path keyword, mod class, then an empty grid (fallback). */
    @Test
    void tierComesFromTagsKeywordsClassesOrFallback() {
        craft(McisgodlessModItems.FLINT_SKINNER.get());
        assertLast(McisgodlessModSounds.PLAYERCRAFTS2.get(), 1.0f);
        // Ticks between crafts because a second craft in the same tick sends nothing, as the last
        // test shows.
        host.tick(1);
        craft(McisgodlessModItems.RUBBER_TREE_PLANKS.get());
        assertLast(McisgodlessModSounds.PLAYERCRAFTS3.get(), 1.0f);
        host.tick(1);
        craft(McisgodlessModItems.PEBBLE.get(), McisgodlessModItems.FILTER.get());
        assertLast(McisgodlessModSounds.PLAYERCRAFTS4.get(), 1.0f);
        host.tick(1);
        craft();
        assertLast(McisgodlessModSounds.PLAYERCRAFTS3.get(), 1.6f);
    }

    @Test
    void aSecondCraftInTheSameTickIsSilentUntilLogout() {
        craft(Items.f_42594_);
        craft(McisgodlessModItems.FILTER.get());
        assertEquals(1, host.player.f_8906_.sent.size());
        // Logging out clears the player's same-tick record, so the next craft in that tick sounds
        // again.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(host.player));
        craft(McisgodlessModItems.FILTER.get());
        assertEquals(2, host.player.f_8906_.sent.size());
    }
}
