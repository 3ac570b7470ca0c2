// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(ItemStack... items) { this.items = items; }

    public SimpleContainer(int size) { this(filled(size)); }

    private static ItemStack[] filled(int size) {
        ItemStack[] items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
        return items;
    }

    @Override public int m_6643_() { return items.length; }
    /**
     * Out-of-range slots throw here, where Minecraft returns an empty stack.
     */
    @Override public ItemStack m_8020_(int slot) { return items[slot]; }
    @Override public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
