// Stand-in for Minecraft's Entity: position, rotation, box, data and the Forge capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class Entity implements ICapabilityProvider {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int id = NEXT_ID.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    private final SynchedEntityData entityData = new SynchedEntityData();
    private final List<ICapabilityProvider> capabilities = new ArrayList<>();
    private CompoundTag persistentData;
    protected Level level;
    private double x, y, z;
    private float yRot, xRot;
    protected float width = 0.6F, height = 1.8F;
    private boolean capsValid = true;

    public Entity(Level level) {
        this.level = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.addAll(event.getCapabilities().values());
    }

    public Level m_9236_() { return level; }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    /**
     * This gives the Java class's simple name, where Minecraft gives the entity type's translated
     * name.
     */
    public Component m_7755_() { return Component.m_237113_(getClass().getSimpleName()); }
    public SynchedEntityData m_20088_() { return entityData; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public double m_20192_() { return height * 0.85; }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public float m_20270_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Nothing here removes or kills an entity. */
    public boolean m_213877_() { return false; }
    public boolean m_6084_() { return true; }
    /**
     * Always false here, where Minecraft reads the crouching bit of the shared flags byte.
     */
    public boolean m_6144_() { return false; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** The host drops a dead entity's capabilities; reviveCaps brings them back for a copy. */
    public void invalidateCaps() { capsValid = false; }
    public void reviveCaps() { capsValid = true; }

    @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!capsValid) return LazyOptional.empty();
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public boolean m_5842_() {
        return level.m_8055_(BlockPos.m_274561_(x, y + m_20192_(), z)).m_60819_().m_192917_(net.minecraft.world.level.material.Fluids.f_76193_);
    }

    public net.minecraft.world.phys.HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        // partialTicks is ignored and every non-air block counts as a full cube, unlike
        // Minecraft's clip against block outline shapes.
        return pickBlock(distance, fluids);
    }

    /** Walks the view ray in small steps to the first block that is not air (skipping fluids unless asked). */
    public net.minecraft.world.phys.BlockHitResult pickBlock(double distance, boolean fluids) {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        double ex = x, ey = y + m_20192_(), ez = z;
        BlockPos previous = BlockPos.m_274561_(ex, ey, ez);
        for (double t = 0; t <= distance; t += 0.01) {
            double px = ex + dx * t, py = ey + dy * t, pz = ez + dz * t;
            BlockPos pos = BlockPos.m_274561_(px, py, pz);
            var state = level.m_8055_(pos);
            boolean liquid = state.m_60734_() instanceof net.minecraft.world.level.block.LiquidBlock;
            if (!state.m_60795_() && (fluids || !liquid)) {
                Direction face = Direction.UP;
                for (Direction d : Direction.values())
                    if (pos.m_121945_(d).equals(previous)) face = d;
                // the hit point lies on the face itself
                if (face.m_122429_() != 0) px = pos.m_123341_() + (face.m_122429_() > 0 ? 1 : 0);
                if (face.m_122430_() != 0) py = pos.m_123342_() + (face.m_122430_() > 0 ? 1 : 0);
                if (face.m_122431_() != 0) pz = pos.m_123343_() + (face.m_122431_() > 0 ? 1 : 0);
                return new net.minecraft.world.phys.BlockHitResult(new net.minecraft.world.phys.Vec3(px, py, pz), face, pos, false);
            }
            previous = pos;
        }
        // A miss faces UP at the last stepped block, while Minecraft's miss takes its face from
        // the ray's direction and its position from the ray's end.
        return new net.minecraft.world.phys.BlockHitResult(new net.minecraft.world.phys.Vec3(ex + dx * distance, ey + dy * distance, ez + dz * distance), Direction.UP, previous, true);
    }

    /**
     * This does nothing here, while Minecraft's base tick updates fire, fluid and other per-tick
     * state.
     */
    public void tick() { }
}
