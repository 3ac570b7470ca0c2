// Stand-in for Minecraft's BuiltInRegistries: the game's registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(Registries.f_256913_, "items", null);
    public static final Registry<Block> BLOCK = new Registry<>(Registries.key("block"), "blocks", null);
    public static final Registry<SoundEvent> f_256894_ = new Registry<>(Registries.key("sound_event"), "sound_events", null);
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(Registries.key("mob_effect"), "mob_effects", null);
    public static final Registry<Fluid> FLUID = new Registry<>(Registries.key("fluid"), "fluids", null);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(Registries.key("block_entity_type"), "block_entity_types", null);
    public static final Registry<Attribute> ATTRIBUTE = new Registry<>(Registries.key("attribute"), "attributes", null);
    /**
     * The game keeps configured features in world data registries, not here; this one loads them
     * on demand.
     */
    public static final Registry<ConfiguredFeature<?, ?>> CONFIGURED_FEATURE = new Registry<>(Registries.f_256911_, "worldgen/configured_feature", ConfiguredFeature::load);
}
