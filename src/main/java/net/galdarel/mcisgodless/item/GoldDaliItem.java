/*
 * Defines an axe whose tool tier is built inline: 20 uses, mining speed 11.5, no damage bonus,
 * level 0, enchantability 20, and a single vanilla item as its repair ingredient.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class GoldDaliItem extends AxeItem {
    public GoldDaliItem() {
        // Attack damage is 1.0 plus the tier's 0.0 bonus; the -2.1 speed offset on the player's
        // base 4.0 gives 1.9 attacks per second.
        super(new Tier() {
            public int m_6609_() {
                return 20;
            }

            public float m_6624_() {
                return 11.5F;
            }

            public float m_6631_() {
                return 0.0F;
            }

            public int m_6604_() {
                return 0;
            }

            public int m_6601_() {
                return 20;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(Items.f_42417_));
            }
        }, 1.0F, -2.1F, new Item.Properties());
    }
}
