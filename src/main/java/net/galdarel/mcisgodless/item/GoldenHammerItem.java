/*
 * Defines a pickaxe that survives crafting, coming back one point more worn after each recipe
 * until the 50 uses of its inline tier are spent. The tier also sets speed 2.8, a 6.0 damage
 * bonus, level 0 and enchantability 30, and repair is turned off.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class GoldenHammerItem extends PickaxeItem {
    public GoldenHammerItem() {
        super(new Tier() {
            public int m_6609_() {
                return 50;
            }

            public float m_6624_() {
                return 2.8F;
            }

            public float m_6631_() {
                return 6.0F;
            }

            public int m_6604_() {
                return 0;
            }

            public int m_6601_() {
                return 30;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(Items.f_42417_));
            }
        }, 1, -3.6F, new Item.Properties());
    }

	@Override
	public boolean hasCraftingRemainingItem(ItemStack itemstack) {
		return true;
	}

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
        // The remainder is built fresh and given the input's damage plus one; at the maximum EMPTY
        // is returned instead, so a hammer at damage 49 of 50 is used up by that craft.
        ItemStack retval = new ItemStack(this);
        retval.m_41721_(itemstack.m_41773_() + 1);
        if (retval.m_41773_() >= retval.m_41776_()) 
            return ItemStack.f_41583_;
        return retval;
    }
    
	// Prevent repairs
	@Override
	public boolean isRepairable(ItemStack stack) {
		return false;
	}
}
