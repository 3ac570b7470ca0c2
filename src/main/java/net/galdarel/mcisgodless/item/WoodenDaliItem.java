/*
 * Axe-type tool on an anonymous Tier of low numbers, 40 and 1.5 with 0.0, 0 and 14. Its ingredient
 * comes from the minecraft:planks item tag, so any item in that tag matches. It passes 1f and
 * -2.1f, like SlatesteelDaliItem, as AxeItem damage and speed.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class WoodenDaliItem extends AxeItem {

	public WoodenDaliItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 40;
			}

			@Override
			public float m_6624_() {
				return 1.5f;
			}

			@Override
			public float m_6631_() {
				return 0.0f;
			}

			@Override
			public int m_6604_() {
				return 0;
			}

			@Override
			public int m_6601_() {
				return 14;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_204132_(
				    ItemTags.create(new ResourceLocation("minecraft:planks")));
			}
		}, 1f, -2.1f, new Item.Properties());
	}
}
