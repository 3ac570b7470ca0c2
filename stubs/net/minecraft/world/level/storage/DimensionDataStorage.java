// Stand-in for Minecraft's DimensionDataStorage: saved data by name, loaded from what was saved before.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    /** What a save wrote, by name; a new storage given it reads the data back as after a restart. */
    private final Map<String, CompoundTag> saved;

    public DimensionDataStorage(Map<String, CompoundTag> saved) { this.saved = saved; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n).m_6426_()) : create.get());
    }

    public Map<String, CompoundTag> save() {
        Map<String, CompoundTag> out = new HashMap<>(saved);
        cache.forEach((name, data) -> out.put(name, data.m_7176_(new CompoundTag())));
        return out;
    }
}
