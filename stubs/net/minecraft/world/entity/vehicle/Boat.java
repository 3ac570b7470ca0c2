// Stand-in for Minecraft's Boat: an entity with the item it drops when broken.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    public Boat(Level level, double x, double y, double z) {
        super(level);
        m_6034_(x, y, z);
        this.width = 1.375F;
        this.height = 0.5625F;
    }

    public Item m_38369_() { return Items.f_41852_; }
}
