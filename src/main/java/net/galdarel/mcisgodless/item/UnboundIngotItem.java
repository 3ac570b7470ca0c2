/*
 * Plain item with no behaviour of its own, built with m_41487_(64), m_41486_() and COMMON rarity.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UnboundIngotItem extends Item {

	public UnboundIngotItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}
