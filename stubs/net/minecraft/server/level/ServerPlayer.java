// Stand-in for Minecraft's ServerPlayer: its connection, server, advancements and the sounds it hears.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public final List<SoundEvent> heardSounds = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    public PlayerAdvancements m_8960_() { return advancements; }

    /**
     * The sound is recorded in a list rather than sent to the connection as a packet, as Minecraft
     * does.
     */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { heardSounds.add(sound); }
}
