/*
 * Defines an axe whose tier is an inline anonymous class returning fixed constants. The values 1.0
 * and -2.1 are passed straight to the axe constructor together with default properties.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class NetheriteDaliItem extends AxeItem {
    public NetheriteDaliItem() {
        // A new tier object is created on each construction. Because its values are constant,
        // every instance behaves the same.
        super(new Tier() {
            public int m_6609_() {
                return 1340;
            }

            public float m_6624_() {
                return 10.5F;
            }

            public float m_6631_() {
                return 3.5F;
            }

            @Override
            public int m_6604_() {
                return 4;
            }

            public int m_6601_() {
                return 15;
            }

            public Ingredient m_6282_() {
                // The ingredient is built from a factory given no arguments.
                return Ingredient.m_151265_();
            }
        }, 1.0F, -2.1F, new Item.Properties());
    }
}
