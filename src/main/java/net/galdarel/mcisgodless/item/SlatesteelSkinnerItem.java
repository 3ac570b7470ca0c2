/*
 * Sword-type tool on an anonymous Tier with the shared slatesteel numbers 230, 6.0, 2 and 5, plus
 * an m_6631_ of 1.0. The 3 and -3.1f after the Tier are the SwordItem constructor's attack damage
 * and attack speed.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

public class SlatesteelSkinnerItem extends SwordItem {

	public SlatesteelSkinnerItem() {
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
				return 1.0f;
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
		}, 3, -3.1f, new Item.Properties());
	}
}
