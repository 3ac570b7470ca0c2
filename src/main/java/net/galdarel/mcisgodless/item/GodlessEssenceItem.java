/*
 * Defines a plain item with no behaviour of its own, stacking to 64 with epic rarity.
 */
package net.galdarel.mcisgodless.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GodlessEssenceItem extends Item {
    public GodlessEssenceItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
    }
}
