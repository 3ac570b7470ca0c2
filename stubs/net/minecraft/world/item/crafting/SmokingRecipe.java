// Stand-in for Minecraft's SmokingRecipe: one input, one result, a cooking time.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SmokingRecipe implements Recipe<Container> {
    private final Ingredient input;
    private final ItemStack result;
    private final int cookingTime;

    public SmokingRecipe(Ingredient input, ItemStack result, int cookingTime) {
        this.input = input;
        this.result = result;
        this.cookingTime = cookingTime;
    }

    @Override public boolean m_5818_(Container container, Level level) { return input.test(container.m_8020_(0)); }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public RecipeType<?> m_6671_() { return RecipeType.f_44110_; }
    public int m_43753_() { return cookingTime; }
}
