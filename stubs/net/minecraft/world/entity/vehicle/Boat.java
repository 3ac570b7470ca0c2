// Stand-in for Minecraft's Boat: an entity that drops its item when broken.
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

    /** Broken by a player: the boat is removed and its item dropped. */
    public void destroy() {
        m_146870_();
        net.minecraft.world.Containers.m_18992_(level, m_20185_(), m_20186_(), m_20189_(), new net.minecraft.world.item.ItemStack(m_38369_()));
    }
}
