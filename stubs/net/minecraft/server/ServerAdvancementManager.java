// Stand-in for Minecraft's ServerAdvancementManager: advancements read from data/<ns>/advancements/<path>.json.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

    public Advancement m_136041_(ResourceLocation id) {
        // Advancements are read on first lookup rather than at data reload, and a missing file
        // gives null.
        return loaded.computeIfAbsent(id, key -> {
            JsonObject json = Registry.readJson("data/" + key.m_135827_() + "/advancements/" + key.m_135815_() + ".json");
            return json == null ? null : new Advancement(key, json.getAsJsonObject("criteria").keySet());
        });
    }
}
