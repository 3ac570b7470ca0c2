// Stand-in for Minecraft's Registry (and Forge's registry view of it): ids to values, and tags
// filled from data/<ns>/tags/<kind>/<path>.json on the classpath plus what the host binds.
package net.minecraft.core;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
    private static final Map<ResourceLocation, Registry<?>> BY_KEY = new HashMap<>();

    private final ResourceKey<? extends Registry<T>> key;
    private final String tagFolder;
    private final Function<ResourceLocation, T> loader;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private final Map<ResourceLocation, Set<T>> tags = new HashMap<>();

    /** tagFolder names data/<ns>/tags/<tagFolder>; loader reads an entry not registered yet. */
    public Registry(ResourceKey<? extends Registry<T>> key, String tagFolder, Function<ResourceLocation, T> loader) {
        this.key = key;
        this.tagFolder = tagFolder;
        this.loader = loader;
        BY_KEY.put(key.location(), this);
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) BY_KEY.get(key.location());
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public T m_7745_(ResourceLocation id) {
        T value = byId.get(id);
        // Unknown ids go to the loader, and the result is registered; the game's registry just
        // returns null or its default.
        if (value == null && loader != null && (value = loader.apply(id)) != null) register(id, value);
        return value;
    }

    public Holder<T> m_263177_(T value) { return new Holder.Reference<>(this, value); }

    @Override public T getValue(ResourceLocation id) { return m_7745_(id); }
    @Override public ResourceLocation getKey(T value) { return ids.get(value); }
    @Override public Collection<T> getValues() { return byId.values(); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    /** Registers each public static field of the holder class as minecraft:<field name>. */
    @SuppressWarnings("unchecked")
    public void registerFields(Class<?> holder) {
        for (java.lang.reflect.Field f : holder.getFields()) {
            try {
                register(new ResourceLocation(f.getName()), (T) f.get(null));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The host puts values into a tag, as its own data packs would. */
    @SafeVarargs
    public final void bindTag(TagKey<T> tag, T... values) {
        members(tag.location()).addAll(java.util.List.of(values));
    }

    public boolean isInTag(TagKey<T> tag, T value) { return members(tag.location()).contains(value); }

    /**
     * Tags are read on first lookup and then cached, plus whatever bindTag adds; the game builds
     * them on a data reload.
     */
    private Set<T> members(ResourceLocation tagId) {
        Set<T> set = tags.get(tagId);
        if (set != null) return set;
        set = new HashSet<>();
        tags.put(tagId, set);
        String file = "data/" + tagId.m_135827_() + "/tags/" + tagFolder + "/" + tagId.m_135815_() + ".json";
        JsonObject json = readJson(file);
        if (json != null) {
            for (JsonElement e : json.getAsJsonArray("values")) {
                String ref = e.getAsString();
                // Entries must be plain strings, and unknown ids are dropped; game tag files may
                // also hold {id, required} objects, and a missing required entry makes the tag
                // fail.
                if (ref.startsWith("#")) set.addAll(members(new ResourceLocation(ref.substring(1))));
                else {
                    T value = m_7745_(new ResourceLocation(ref));
                    if (value != null) set.add(value);
                }
            }
        }
        return set;
    }

    /** Reads a JSON file from the classpath, or null when there is none. */
    public static JsonObject readJson(String path) {
        try (InputStream in = Registry.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(path, e);
        }
    }
}
