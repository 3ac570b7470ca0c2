/*
 * Defines a bucket item tied to the mod's OIL fluid, with a stack limit of 1, common rarity, and a
 * fixed vanilla item set in its properties.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.galdarel.mcisgodless.init.McisgodlessModFluids;

public class OilItem extends BucketItem {

	public OilItem() {
		super(McisgodlessModFluids.OIL, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
