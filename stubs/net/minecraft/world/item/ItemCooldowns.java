// Stand-in for Minecraft's ItemCooldowns: per-item cooldowns against the game time.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.LongSupplier;

public class ItemCooldowns {
    private final Map<Item, Long> ends = new HashMap<>();
    private final LongSupplier time;

    public ItemCooldowns(LongSupplier time) { this.time = time; }

    /**
     * Uses the game time; Minecraft's cooldowns count their own ticks.
     */
    public boolean m_41519_(Item item) { return ends.getOrDefault(item, Long.MIN_VALUE) > time.getAsLong(); }
    public void m_41524_(Item item, int ticks) { ends.put(item, time.getAsLong() + ticks); }
}
