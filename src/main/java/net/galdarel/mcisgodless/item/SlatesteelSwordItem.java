/*
 * Sword on an anonymous Tier that differs from SlatesteelSkinnerItem's only in m_6631_ (0.0
 * against 1.0) and m_6601_ (2 against 5). It passes the same damage argument 3 but a faster speed
 * argument, -2.4f against -3.1f.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

public class SlatesteelSwordItem extends SwordItem {

	public SlatesteelSwordItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 230;
			}

			@Override
			public float m_6624_() {
				return 6.0f;
			}

			@Override
			public float m_6631_() {
				return 0.0f;
			}

			@Override
			public int m_6604_() {
				return 2;
			}

			@Override
			public int m_6601_() {
				return 2;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(
				    new ItemStack(McisgodlessModItems.SLATESTEEL.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
