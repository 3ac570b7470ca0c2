/*
 * Checks each tool's registered values as one joined string, so a single mismatch shows every
 * tool's values side by side.
 */
package net.galdarel.mcisgodless.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static net.galdarel.mcisgodless.init.McisgodlessModItems.*;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.galdarel.mcisgodless.Host;

class ToolsTest {
    @Test
    void eachToolIsRegisteredWithItsTier() {
        // The Host is built only for its setup; the registry objects are read after it.
        new Host();
        String got = Stream.of(WOODEN_DALI, GOLD_DALI, NETHERITE_DALI, SLATESTEEL_DALI, GOLD_SKINNER, SLATESTEEL_SKINNER,
                GOLDEN_HAMMER, SLATESTEEL_HAMER, SLATESTEEL_AXE, SLATESTEEL_HOE, SLATESTEEL_PICKAXE, SLATESTEEL_SHOVEL,
                SLATESTEEL_SWORD).map(o -> {
                    TieredItem tool = (TieredItem) o.get();
                    Tier t = tool.m_43314_();
                    // Each entry is the id path, m_41462_, the tier's m_6624_ and m_6631_, then a
                    // word naming which of the two stacks the tier's repair test accepts, e.g.
                    // slatesteel_dali 140 5.5 2.0 slatesteel.
                    return o.getId().m_135815_() + " " + tool.m_41462_() + " " + t.m_6624_() + " " + t.m_6631_()
                            + (t.m_6282_().test(new ItemStack(SLATESTEEL.get())) ? " slatesteel" : "")
                            + (t.m_6282_().test(new ItemStack(Items.f_42417_)) ? " gold" : "");
                }).collect(Collectors.joining(", "));
        // wooden_dali and netherite_dali match neither repair stack, so their entries end after
        // the numbers.
        assertEquals("wooden_dali 40 1.5 0.0, gold_dali 20 11.5 0.0 gold, netherite_dali 1340 10.5 3.5, "
                + "slatesteel_dali 140 5.5 2.0 slatesteel, gold_skinner 20 12.0 0.0 gold, "
                + "slatesteel_skinner 230 6.0 1.0 slatesteel, golden_hammer 50 2.8 6.0 gold, "
                + "slatesteel_hamer 400 1.1 8.0 slatesteel, slatesteel_axe 230 6.0 7.0 slatesteel, "
                + "slatesteel_hoe 230 6.0 0.0 slatesteel, slatesteel_pickaxe 230 4.0 2.0 slatesteel, "
                + "slatesteel_shovel 230 6.0 2.5 slatesteel, slatesteel_sword 230 6.0 0.0 slatesteel", got);
    }
}
