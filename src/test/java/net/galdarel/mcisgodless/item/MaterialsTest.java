/*
 * Checks several simple items and two placing items through registry lookups and a Host world. The
 * tests read attribute modifiers per equipment slot, and the hammer's crafting remainder and
 * repair rule. They also check stack size, rarity and a third flag for each material id, and
 * finally use the bucket and the sign from a set player position.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.*;
import static net.galdarel.mcisgodless.init.McisgodlessModItems.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import net.galdarel.mcisgodless.Host;
import net.galdarel.mcisgodless.init.McisgodlessModBlocks;
import net.galdarel.mcisgodless.init.McisgodlessModFluids;

/** Jobs 15, 16, 19 and 20: the shackled soul, the golden hammer, the materials, the oil bucket and rubber sign. */
class MaterialsTest {
    private final Host h = new Host();

    @Test
    void shackledSoulAddsThirtyReachInTheMainHandOnlyAndHasFoil() {
        ItemStack soul = new ItemStack(SHACKLED_SOUL.get());
        var held = soul.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, soul);
        for (Attribute reach : new Attribute[] {ForgeMod.ENTITY_REACH.get(), ForgeMod.BLOCK_REACH.get()})
            assertEquals(30, held.get(reach).iterator().next().m_22218_());
        for (EquipmentSlot slot : EquipmentSlot.values())
            assertEquals(slot == EquipmentSlot.MAINHAND, !soul.m_41720_().getAttributeModifiers(slot, soul).isEmpty());
        assertTrue(soul.m_41720_().m_5812_(soul));
    }

    @Test
    void goldenHammerComesBackOneMoreDamagedUntilItsLastPointAndCannotBeRepaired() {
        ItemStack hammer = new ItemStack(GOLDEN_HAMMER.get());
        // Damage 48 comes back as 49, and a second pass on that returned stack gives an empty
        // stack.
        hammer.m_41721_(48);
        Item item = hammer.m_41720_();
        ItemStack back = item.getCraftingRemainingItem(hammer);
        assertSame(item, back.m_41720_());
        assertEquals(49, back.m_41773_());
        assertTrue(item.getCraftingRemainingItem(back).m_41619_());
        assertFalse(item.isRepairable(back));
    }

    @Test
    void materialsAreRegisteredWithTheirProperties() {
        for (String name : ("pebble sharp_rock dirt_pile iron_plate copper_plate diamond_plate diamond_ingot durgenium "
                + "raw_durgenium slatesteel raw_slatesteel unbound_ingot sow_fiber starch godless_essence toolbox").split(" ")) {
            Item item = BuiltInRegistries.ITEM.m_7745_(new ResourceLocation("mcisgodless", name));
            assertEquals(64, item.m_41459_(), name);
            // Only godless_essence is epic and only unbound_ingot sets the third flag. The id is
            // passed as the assertion message to show which one failed.
            assertEquals(name.equals("godless_essence") ? Rarity.EPIC : Rarity.COMMON, item.m_41460_(new ItemStack(item)), name);
            assertEquals(name.equals("unbound_ingot"), item.m_41475_(), name);
        }
    }

    @Test
    void oilBucketPlacesOilAndTheSignPlacesTheStandingOrWallSign() {
        assertSame(McisgodlessModFluids.OIL.get(), ((BucketItem) OIL.get()).getFluid());
        BlockPos pos = new BlockPos(0, 0, 0);
        h.set(pos, Blocks.f_50440_);
        h.hold(OIL.get(), 1);
        h.player.m_6034_(0.5, 3, 0.5);
        h.player.m_146926_(-90);
        // From height 3 with the value -90 set, the bucket use returns PASS. After standOn it
        // places oil above pos and hands back the other bucket item.
        assertEquals(InteractionResult.PASS, OIL.get().m_7203_(h.level, h.player, InteractionHand.MAIN_HAND).m_19089_());
        h.standOn(pos);
        var used = OIL.get().m_7203_(h.level, h.player, InteractionHand.MAIN_HAND);
        assertSame(McisgodlessModBlocks.OIL.get(), h.level.m_8055_(pos.m_7494_()).m_60734_());
        assertSame(Items.f_42446_, used.object().m_41720_());
        // Removing the oil frees the space above pos for the standing sign.
        h.level.m_7471_(pos.m_7494_(), false);
        ItemStack sign = h.hold(RUBBER_SIGN.get(), 2);
        // The UP face places the sign above pos and the NORTH face places it at the northern
        // neighbour, which the two assertions read.
        sign.m_41720_().m_6225_(h.useOn(pos, Direction.UP));
        sign.m_41720_().m_6225_(h.useOn(pos, Direction.NORTH));
        assertSame(McisgodlessModBlocks.RUBBER_SIGN.get(), h.level.m_8055_(pos.m_7494_()).m_60734_());
        assertSame(McisgodlessModBlocks.RUBBER_WALL_SIGN.get(), h.level.m_8055_(pos.m_121945_(Direction.NORTH)).m_60734_());
    }
}
