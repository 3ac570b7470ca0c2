/*
 * Plain item with no behaviour of its own, made with m_41487_(64) and COMMON rarity.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SowFiberItem extends Item {

	public SowFiberItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
