/*
 * Pickaxe on an anonymous Tier. Against the axe and shovel tiers it lowers m_6624_ to 4.0 and
 * m_6631_ to 2.0, while keeping 230, 2 and 5.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

public class SlatesteelPickaxeItem extends PickaxeItem {

	public SlatesteelPickaxeItem() {
		// The int 1 and -2.8f are the PickaxeItem constructor's attack damage and attack speed
		// arguments.
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 230;
			}

			@Override
			public float m_6624_() {
				return 4.0f;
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
		}, 1, -2.8f, new Item.Properties());
	}
}
