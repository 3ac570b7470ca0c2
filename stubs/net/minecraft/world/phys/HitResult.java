// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

/**
 * Concrete and given its type here, unlike Minecraft's abstract HitResult.
 */
public class HitResult {
    private final Type type;
    private final Vec3 location;

    public HitResult(Type type, Vec3 location) { this.type = type; this.location = location; }

    public Type m_6662_() { return type; }
    public Vec3 m_82450_() { return location; }

    public enum Type { MISS, BLOCK, ENTITY }
}
