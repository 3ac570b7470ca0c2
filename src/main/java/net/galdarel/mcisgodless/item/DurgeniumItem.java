/*
 * Adds no use or behaviour of its own; it only sets a 64 stack size and common rarity.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DurgeniumItem extends Item {
    public DurgeniumItem() {
        super(new Item.Properties()
                .m_41487_(64)
                .m_41497_(Rarity.COMMON));
    }
}
