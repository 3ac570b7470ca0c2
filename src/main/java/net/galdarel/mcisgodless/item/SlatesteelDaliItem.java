/*
 * Axe-type tool on its own anonymous Tier. Against SlatesteelAxeItem it returns 140 instead of
 * 230, 5.5 instead of 6.0 and 2.0 instead of 7.0, and it passes -2.1f instead of -3f as the
 * AxeItem attack speed.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

public class SlatesteelDaliItem extends AxeItem {

	public SlatesteelDaliItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 140;
			}

			@Override
			public float m_6624_() {
				return 5.5f;
			}

			@Override
			public float m_6631_() {
				return 2.0f;
			}

			@Override
			public int m_6604_() {
				return 2;
			}

			@Override
			public int m_6601_() {
				return 5;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(
				    new ItemStack(McisgodlessModItems.SLATESTEEL.get()));
			}
		}, 1f, -2.1f, new Item.Properties());
	}
}
