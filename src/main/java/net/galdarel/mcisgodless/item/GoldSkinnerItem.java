/*
 * Defines a sword whose tier is built inline: 20 uses, speed 12, no damage bonus, level 0,
 * enchantability 32, and a single vanilla item as its repair ingredient.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class GoldSkinnerItem extends SwordItem {
    public GoldSkinnerItem() {
        // Damage is 3 plus the tier's 0 bonus; the -3.0 speed offset on the player's base 4.0
        // leaves 1.0 attack per second.
        super(new Tier() {
            public int m_6609_() {
                return 20;
            }

            public float m_6624_() {
                return 12.0F;
            }

            public float m_6631_() {
                return 0.0F;
            }

            public int m_6604_() {
                return 0;
            }

            public int m_6601_() {
                return 32;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(Items.f_42417_));
            }
        }, 3, -3.0F, new Item.Properties());
    }
}
