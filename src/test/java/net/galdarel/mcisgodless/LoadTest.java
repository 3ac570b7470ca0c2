/*
 * Checks that loading the mod registers items, sounds, effects, block entities, blocks, fluids and
 * a wood type under the mcisgodless namespace. It also checks that the config holds its default
 * values.
 */
package net.galdarel.mcisgodless;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.galdarel.mcisgodless.block.RubberWoodType;
import net.galdarel.mcisgodless.configuration.GodlessConfiggConfiguration;
import net.galdarel.mcisgodless.init.McisgodlessModBlockEntities;
import net.galdarel.mcisgodless.init.McisgodlessModItems;
import net.galdarel.mcisgodless.init.McisgodlessModMobEffects;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;

class LoadTest {
    @Test
    void loadingRegistersEverythingUnderTheModsNamesWithConfigDefaults() {
        // Constructing a Host runs its static loader once and resets the config spec, which is all
        // this test needs from it.
        new Host();
        // assertSame proves that the registry object's get and a lookup by name return the
        // identical instance, not just an equal one.
        assertSame(McisgodlessModItems.FILTER.get(), BuiltInRegistries.ITEM.m_7745_(new ResourceLocation("mcisgodless:filter")));
        assertSame(McisgodlessModSounds.DARKNESSPROWL.get(), BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("mcisgodless:darknessprowl")));
        assertSame(McisgodlessModMobEffects.SATIATION.get(), BuiltInRegistries.MOB_EFFECT.m_7745_(new ResourceLocation("mcisgodless:satiation")));
        assertSame(McisgodlessModBlockEntities.SMOKER_BLOCK.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.m_7745_(new ResourceLocation("mcisgodless:smoker_block")));
        // Blocks and fluids are checked only by their key being present.
        assertTrue(BuiltInRegistries.BLOCK.keySet().contains(new ResourceLocation("mcisgodless:rubber_wall_sign")));
        assertTrue(BuiltInRegistries.FLUID.keySet().contains(new ResourceLocation("mcisgodless:flowing_oil")));
        assertEquals(1, GodlessConfiggConfiguration.PREP_TIME_ENABLED.get());
        assertEquals(1, GodlessConfiggConfiguration.PLANK_GRAVITY_ENABLED.get());
        assertEquals(0.5, GodlessConfiggConfiguration.HUNGER_SATIATION_MULTIPLIER.get());
        // registered() is keyed by the full namespaced name, so the rubber type must register as
        // mcisgodless:rubber.
        assertSame(RubberWoodType.RUBBER, WoodType.registered().get("mcisgodless:rubber"));
    }
}
