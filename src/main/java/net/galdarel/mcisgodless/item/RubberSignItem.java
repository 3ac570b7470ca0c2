/*
 * Sign item that carries the caller's floorBlock and wallBlock, with m_41487_(16) set on its
 * properties.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.block.Block;

public class RubberSignItem extends SignItem {

	public RubberSignItem(Block floorBlock,
	    Block wallBlock) {
		super(new Item.Properties().m_41487_(16),
		    floorBlock, wallBlock);
	}
}
