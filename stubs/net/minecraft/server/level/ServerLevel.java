// Stand-in for Minecraft's ServerLevel: a server-side level with its saved data and server.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private DimensionDataStorage dataStorage = new DimensionDataStorage(new HashMap<>());
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    /** Features placed in this level, by what the game would have built. */
    public final List<String> placedFeatures = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false, server.m_129894_());
        this.server = server;
    }

    @Override public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public ServerChunkCache m_7726_() { return chunkSource; }

    /** Saves the data and reloads it, as a restart of the server would. */
    public void restart() { dataStorage = new DimensionDataStorage(dataStorage.save()); }

    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count));
        return count;
    }
}
