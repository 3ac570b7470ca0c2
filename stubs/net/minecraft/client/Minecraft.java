// Stand-in for Minecraft's client: only the local player, which a test may set; there is no client here.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }
}
