// Stand-in for Minecraft's FoodProperties.
package net.minecraft.world.food;

public class FoodProperties {
    private int nutrition;
    private float saturationModifier;
    private boolean canAlwaysEat;

    public int m_38744_() { return nutrition; }
    public float m_38745_() { return saturationModifier; }
    public boolean m_38747_() { return canAlwaysEat; }

    public static class Builder {
        private final FoodProperties food = new FoodProperties();

        public Builder m_38760_(int nutrition) { food.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturation) { food.saturationModifier = saturation; return this; }
        /**
         * Does nothing here; Minecraft's builder marks the food as meat.
         */
        public Builder m_38757_() { return this; }
        public Builder m_38765_() { food.canAlwaysEat = true; return this; }
        public FoodProperties m_38767_() { return food; }
    }
}
