/*
 * Checks the property values, sound types and light blocking of five rubber and slatesteel blocks.
 * It reads each block's properties, plus its default state at the origin of a fresh host level.
 */
package net.galdarel.mcisgodless.block;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModBlocks;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;

class BlocksTest {
    final Host h = new Host();
    final BlockPos at = new BlockPos(0, 0, 0);

    /**
     * Light block is taken from the default state at the origin; 15 means it blocks all light and
     * 0 means it blocks none.
     */
    int lightBlock(Block b) {
        return b.m_7753_(b.m_49966_(), h.level, at);
    }

    @Test
    void rubberAndSlatesteelBlocksHaveTheirPropertiesSoundsAndLightBlock() {
        Block planks = McisgodlessModBlocks.RUBBER_TREE_PLANKS.get(), slab = McisgodlessModBlocks.RUBBER_PLANK_SLAB.get(),
                plate = McisgodlessModBlocks.RUBBER_TREE_PLANK_PRESSURE_PLATE.get(), leaves = McisgodlessModBlocks.RUBBER_TREE_LEAVES.get(),
                steel = McisgodlessModBlocks.SLATESTEEL_BLOCK.get();
        // Planks use the mod's rubber sound for both breaking and placing, while the slab and
        // pressure plate below use the built-in f_271497_ type.
        assertEquals(McisgodlessModSounds.RUBBERPLACEBREAK.get(), planks.properties.soundType.getBreakSound());
        assertEquals(McisgodlessModSounds.RUBBERPLACEBREAK.get(), planks.properties.soundType.getPlaceSound());
        assertEquals(1F, planks.properties.destroyTime);
        assertEquals(15, lightBlock(planks));
        Properties p = slab.properties;
        // Unlike the planks at 15, the slab and plate block no light (0), and both have
        // dynamicShape set.
        assertTrue(p.soundType == SoundType.f_271497_ && p.destroyTime == 3F && p.explosionResistance == 2F && p.dynamicShape);
        assertEquals(0, lightBlock(slab));
        p = plate.properties;
        assertTrue(p.soundType == SoundType.f_271497_ && p.destroyTime == 1F && p.forceSolidOn && p.dynamicShape);
        assertEquals(0, lightBlock(plate));
        p = leaves.properties;
        assertTrue(p.soundType == SoundType.f_154674_ && p.destroyTime == 0.2F && p.randomlyTicking && !p.occludes);
        // Leaves do not occlude, and their suffocating predicate answers false for the default
        // state.
        assertFalse(p.suffocating.m_61035_(leaves.m_49966_(), h.level, at));
        assertEquals(McisgodlessModSounds.SLATESTEELBREAK.get(), steel.properties.soundType.getBreakSound());
        assertEquals(McisgodlessModSounds.SLATESTEELPLACE.get(), steel.properties.soundType.getPlaceSound());
        assertTrue(steel.properties.destroyTime == 4F && steel.properties.explosionResistance == 6F && steel.properties.requiresCorrectTool);
        assertEquals(15, lightBlock(steel));
    }
}
