/*
 * Pickaxe on an anonymous Tier set apart from the other slatesteel tiers: m_6609_ gives 400
 * against 230, m_6624_ only 1.1 against 4.0 to 6.0, and m_6601_ 3 against 5.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

public class SlatesteelHamerItem extends PickaxeItem {

	public SlatesteelHamerItem() {
		// The int 1 and -3.5f after the Tier are the PickaxeItem attack damage and attack speed;
		// -3.5f is the lowest speed among these tools.
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 400;
			}

			@Override
			public float m_6624_() {
				return 1.1f;
			}

			@Override
			public float m_6631_() {
				return 8.0f;
			}

			@Override
			public int m_6604_() {
				return 2;
			}

			@Override
			public int m_6601_() {
				return 3;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(
				    new ItemStack(McisgodlessModItems.SLATESTEEL.get()));
			}
		}, 1, -3.5f, new Item.Properties());
	}
}
