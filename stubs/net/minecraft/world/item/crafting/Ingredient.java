// Stand-in for Minecraft's Ingredient: which stacks match.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    private final Predicate<ItemStack> test;

    private Ingredient(Predicate<ItemStack> test) { this.test = test; }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(s -> !s.m_41619_() && java.util.Arrays.stream(stacks).anyMatch(o -> o.m_41720_() == s.m_41720_()));
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(s -> !s.m_41619_() && s.m_41720_().m_204114_().m_203656_(tag));
    }

    /**
     * Matches nothing, not even an empty stack, which Minecraft's empty ingredient does match.
     */
    public static Ingredient m_151265_() { return new Ingredient(s -> false); }

    @Override public boolean test(ItemStack stack) { return test.test(stack); }
}
