// Stand-in for Forge's ForgeHooks: fuel burn times, which the host holds (added by whoever plays the host).
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeHooks {
    private static final Map<Item, Integer> BURN_TIMES = new HashMap<>();

    public static void setBurnTime(Item item, int ticks) { BURN_TIMES.put(item, ticks); }

    public static int getBurnTime(ItemStack stack, RecipeType<?> type) {
        return stack.m_41619_() ? 0 : BURN_TIMES.getOrDefault(stack.m_41720_(), 0);
    }
}
