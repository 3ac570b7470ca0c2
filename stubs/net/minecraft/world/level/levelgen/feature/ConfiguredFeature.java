// Stand-in for Minecraft's ConfiguredFeature: read from data/<ns>/worldgen/configured_feature/<path>.json;
// placing it only records it in the level, as no world is generated here. A tree is refused, as in the
// game, when a block stands in the room its trunk and minimum size need.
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
        JsonObject config = json.getAsJsonObject("config");
        if (config != null && config.has("trunk_placer")) {
            JsonObject trunk = config.getAsJsonObject("trunk_placer"), size = config.getAsJsonObject("minimum_size");
            int height = trunk.get("base_height").getAsInt() + random.m_188503_(trunk.get("height_rand_a").getAsInt() + 1)
                    + random.m_188503_(trunk.get("height_rand_b").getAsInt() + 1);
            for (int y = 0; y <= height + 1; y++) {
                int r = size.get(y < size.get("limit").getAsInt() ? "lower_size" : "upper_size").getAsInt();
                for (int x = -r; x <= r; x++)
                    for (int z = -r; z <= r; z++)
                        if (!level.m_8055_(new BlockPos(pos.x() + x, pos.y() + y, pos.z() + z)).m_60795_()) return false;
            }
        }
        if (level instanceof ServerLevel server) server.placedFeatures.add(id + " at " + pos);
        return true;
    }
}
