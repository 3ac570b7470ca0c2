/*
 * Defines one armor material that four piece classes share; each piece class only fixes its slot
 * type and passes empty properties to the common constructor. The anonymous material answers
 * per-type queries with switches whose default branch covers boots. Its other getters return
 * constants, or look up the equip sound and the repair item each time they are called.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;
import net.galdarel.mcisgodless.init.McisgodlessModItems;

/**
 * The Godless1 mech armor. MechArmorSoundEvents gives the set its behaviour and reads each piece's
 * durability.
 */
public abstract class Godless1Item extends ArmorItem {
	/**
	 * Between iron and diamond: durability 25 times the host's per-piece base (11, 16, 15, 13).
	 */
	private static final ArmorMaterial MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// Boots reach the default branch: 325 = 25 × 13.
			switch (type) {
				case HELMET:
					return 275;
				case CHESTPLATE:
					return 400;
				case LEGGINGS:
					return 375;
				default:
					return 325;
			}
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// The values 3, 7, 6 and 3 for helmet, chestplate, leggings and boots add up to 19 for
			// a full set.
			switch (type) {
				case HELMET:
					return 3;
				case CHESTPLATE:
					return 7;
				case LEGGINGS:
					return 6;
				default:
					return 3;
			}
		}

		@Override
		public int m_6646_() {
			return 10;
		}

		@Override
		public SoundEvent m_7344_() {
			// The location has no namespace, so it resolves under minecraft, and the lookup runs
			// on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
		}

		@Override
		public Ingredient m_6282_() {
			// IRON_PLATE is read when this method is called, not when the class loads, so building
			// the material does not touch the item registry.
			return Ingredient.m_43927_(new ItemStack(McisgodlessModItems.IRON_PLATE.get()));
		}

		@Override
		public String m_6082_() {
			return "mcisgodless:godless_1";
		}

		@Override
		public float m_6651_() {
			return 1.0F;
		}

		@Override
		public float m_6649_() {
			return 0.1F;
		}
	};

	public Godless1Item(ArmorItem.Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	public static class Helmet extends Godless1Item {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends Godless1Item {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends Godless1Item {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends Godless1Item {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
