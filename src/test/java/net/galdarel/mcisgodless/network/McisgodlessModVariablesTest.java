/*
 * Checks the player variables capability: a value set on a player carries over to its clone on
 * respawn, and a sync sent from the server overwrites the local client player's copy.
 */
package net.galdarel.mcisgodless.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.galdarel.mcisgodless.Host;

class McisgodlessModVariablesTest {
    private static McisgodlessModVariables.PlayerVariables vars(Player player) {
        // Gives null when the player has no such capability.
        return player.getCapability(McisgodlessModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    @Test
    void valuesSurviveDeathAndTheSyncReplacesTheClientsCopy() {
        Host h = new Host();
        vars(h.player).harshExhaustion = 3.5;
        // The old player's capabilities are invalidated first, as on death, so this checks that
        // the clone copy still reaches the value.
        h.player.invalidateCaps();
        ServerPlayer respawned = new ServerPlayer(h.server, h.level, "Steve");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, h.player));
        assertEquals(3.5, vars(respawned).harshExhaustion);

        Player client = new Player(new Level(Level.f_46428_, true, new RecipeManager()), "Steve");
        Minecraft.m_91087_().f_91074_ = client;
        vars(respawned).syncPlayerVariables(respawned);
        // The sync is taken from the connection's sent list and delivered by hand, landing on the
        // player set as Minecraft's local player.
        SimpleChannel.deliver((SimpleChannel.Payload) respawned.f_8906_.sent.get(0));
        assertEquals(3.5, vars(client).harshExhaustion);
    }
}
