/*
 * Hoe on an anonymous Tier that matches SlatesteelAxeItem's numbers except that m_6631_ returns
 * 0.0. The 0 and -2f after the Tier are the HoeItem constructor's attack damage and attack speed.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

public class SlatesteelHoeItem extends HoeItem {

	public SlatesteelHoeItem() {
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
				return 5;
			}

			@Override
			public Ingredient m_6282_() {
				// Each call builds a new single-item Ingredient from the SLATESTEEL registry
				// entry.
				return Ingredient.m_43927_(
				    new ItemStack(McisgodlessModItems.SLATESTEEL.get()));
			}
		}, 0, -2f, new Item.Properties());
	}
}
