// Stand-in for Minecraft's WoodType: named wood types, registered once each.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashMap;
import java.util.Map;

public record WoodType(String name, BlockSetType setType) {
    private static final Map<String, WoodType> VALUES = new LinkedHashMap<>();

    /**
     * This throws on a repeated name, where Minecraft's register only adds the type to a set.
     */
    public static WoodType m_61844_(WoodType type) {
        if (VALUES.putIfAbsent(type.name(), type) != null) throw new IllegalStateException("Duplicate wood type " + type.name());
        return type;
    }

    public static Map<String, WoodType> registered() { return VALUES; }
}
