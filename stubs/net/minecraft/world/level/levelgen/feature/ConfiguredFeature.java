// Stand-in for Minecraft's ConfiguredFeature: read from data/<ns>/worldgen/configured_feature/<path>.json;
// placing it only records it in the level, as no world is generated here.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record ConfiguredFeature<FC, F>(ResourceLocation id, JsonObject json) {
    public static ConfiguredFeature<?, ?> load(ResourceLocation id) {
        JsonObject json = Registry.readJson("data/" + id.m_135827_() + "/worldgen/configured_feature/" + id.m_135815_() + ".json");
        return json == null ? null : new ConfiguredFeature<>(id, json);
    }

    public boolean m_224953_(Level level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        if (level instanceof ServerLevel server) server.placedFeatures.add(id + " at " + pos);
        return true;
    }
}
