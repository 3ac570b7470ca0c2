// Stand-in for Minecraft's Level: blocks and block entities by position, entities, game time, and a
// record of what a client would be shown (sounds, particles, explosions).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("the_nether"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipes;
    protected long gameTime;
    public Difficulty difficulty = Difficulty.NORMAL;

    public record Sound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) { }
    public record Particle(ParticleOptions type, double x, double y, double z, int count) { }
    public record Explosion(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) { }

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public Level(ResourceKey<Level> dimension, boolean clientSide, RecipeManager recipes) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.recipes = recipes;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    @Override public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    public void setGameTime(long time) { gameTime = time; }
    public Difficulty m_46791_() { return difficulty; }
    /**
     * Always null, unlike Minecraft, where a server-side level returns its server.
     */
    public MinecraftServer m_7654_() { return null; }
    public RecipeManager m_7465_() { return recipes; }
    public RegistryAccess m_9598_() { return RegistryAccess.INSTANCE; }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Sets the block; the old block hears of its removal and an entity block gets its block entity. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored, no onPlace or neighbour update runs, and it returns true even for an
        // unchanged state, where Minecraft returns false.
        BlockState old = m_8055_(pos);
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (!old.m_60713_(state.m_60734_())) blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock eb && !blockEntities.containsKey(pos)) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) {
                be.f_58857_ = this;
                blockEntities.put(pos, be);
            }
        }
        return true;
    }

    /**
     * Always leaves air, where Minecraft leaves whatever fluid was at that spot.
     */
    public boolean m_7471_(BlockPos pos, boolean moving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
    /**
     * Empty body: neighbours get no comparator update, unlike Minecraft.
     */
    public void m_46717_(BlockPos pos, Block block) { }

    public boolean m_7967_(Entity entity) { entities.add(entity); return true; }
    public List<Entity> entities() { return entities; }

    /**
     * Spectators are kept, where Minecraft leaves them out.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && e.m_20191_().m_82381_(box)) found.add(type.cast(e));
        return found;
    }

    /** No entity and no solid block inside the box. */
    public boolean m_45756_(Entity entity, AABB box) {
        // Each non-air, non-liquid block counts as a full cube and any other entity blocks;
        // Minecraft uses collision shapes and only collidable entities.
        for (Entity e : entities)
            if (e != entity && e.m_20191_().m_82381_(box)) return false;
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
            for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
                for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++) {
                    BlockState s = m_8055_(new BlockPos(x, y, z));
                    if (!s.m_60795_() && !(s.m_60734_() instanceof net.minecraft.world.level.block.LiquidBlock)
                            && box.m_82381_(new AABB(x, y, z, x + 1, y + 1, z + 1))) return false;
                }
        return true;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (sound != null) sounds.add(new Sound(sound, source, x, y, z, volume, pitch));
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        // Recorded even server-side, where Minecraft plays no local sound.
        m_6263_(null, x, y, z, sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        // Recorded even server-side, where Minecraft shows no particle this way.
        particles.add(new Particle(type, x, y, z, 1));
    }

    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // Only recorded: no block breaks and no entity is hurt, unlike Minecraft.
        Explosion e = new Explosion(source, x, y, z, radius, fire, interaction);
        explosions.add(e);
        return e;
    }

    /** One game tick: the time moves on and block entities with a ticker tick. */
    public void tick() {
        gameTime++;
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = m_8055_(be.m_58899_());
            if (state.m_60734_() instanceof EntityBlock eb) {
                @SuppressWarnings("unchecked")
                BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) eb.m_142354_(this, state, be.m_58903_());
                if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
            }
        }
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
