// Stand-in for Minecraft's Inventory: 36 main slots (0-8 the hotbar), armor and offhand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public int f_35977_;

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /** Merges into matching stacks, then empty slots; true when all of it went in, else the stack keeps the rest. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (ItemStack slot : f_35974_) {
            if (stack.m_41619_()) break;
            if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack) && slot.m_41613_() < slot.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++)
            if (f_35974_.get(i).m_41619_()) f_35974_.set(i, stack.m_41620_(stack.m_41613_()));
        return stack.m_41619_();
    }

    /** Removes up to max matching items from every slot and the crafting grid; returns how many. */
    public int m_36022_(Predicate<ItemStack> test, int max, Container craftSlots) {
        int removed = 0;
        List<ItemStack> all = new ArrayList<>(f_35974_);
        all.addAll(f_35975_);
        all.addAll(f_35976_);
        for (int i = 0; i < craftSlots.m_6643_(); i++) all.add(craftSlots.m_8020_(i));
        for (ItemStack stack : all) {
            if (removed >= max) break;
            if (stack.m_41619_() || !test.test(stack)) continue;
            int take = Math.min(stack.m_41613_(), max - removed);
            stack.m_41774_(take);
            removed += take;
        }
        return removed;
    }
}
