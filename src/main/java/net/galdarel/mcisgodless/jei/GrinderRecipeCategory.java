/*
 * Defines a JEI recipe category for grinder recipes. It registers under TYPE, shows the grinder
 * block as its icon and sets one input slot and one output slot. draw paints a bevelled border
 * behind each slot. Below the slots it centres a label showing the pulse count, or "instant", and
 * then an italic "Grinder" label.
 */
package net.galdarel.mcisgodless.jei;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.galdarel.mcisgodless.init.McisgodlessModBlocks;

public class GrinderRecipeCategory implements IRecipeCategory<GrinderJeiRecipe> {

    /**
     * The category is identified by this id (namespace "mcisgodless", path "grinding") and only
     * accepts GrinderJeiRecipe.
     */
    public static final RecipeType<GrinderJeiRecipe> TYPE =
            RecipeType.create("mcisgodless", "grinding", GrinderJeiRecipe.class);

    private static final int GUI_W = 116;
    private static final int GUI_H = 54;
    /**
     * These are the border origins, one pixel up and left of the slot contents. The input border
     * sits at (27,5) and its item at (28,6).
     */
    private static final int SLOT_INPUT_X  = 28 - 1;
    private static final int SLOT_INPUT_Y  =  6 - 1;
    private static final int SLOT_OUTPUT_X = 71 - 1;
    private static final int SLOT_OUTPUT_Y =  6 - 1;

    private final IDrawable icon;

    public GrinderRecipeCategory(IGuiHelper helper) {
        this.icon = helper.createDrawableItemStack(
                new ItemStack(McisgodlessModBlocks.GRINDER.get()));
    }

    @Override
    public RecipeType<GrinderJeiRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.mcisgodless.grinder");
    }

    @Override
    public int getWidth() {
        return GUI_W;
    }

    @Override
    public int getHeight() {
        return GUI_H;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, GrinderJeiRecipe recipe, IFocusGroup focuses) {
        // Slot contents sit one pixel inside the drawn border
        builder.addSlot(RecipeIngredientRole.INPUT,  SLOT_INPUT_X + 1,  SLOT_INPUT_Y + 1)
               .addItemStack(recipe.getInput());
        builder.addSlot(RecipeIngredientRole.OUTPUT, SLOT_OUTPUT_X + 1, SLOT_OUTPUT_Y + 1)
               .addItemStack(recipe.getOutput());
    }

    @Override
    public void draw(GrinderJeiRecipe recipe, IRecipeSlotsView recipeSlotsView,
                     GuiGraphics graphics, double mouseX, double mouseY) {
        drawSlotBorder(graphics, SLOT_INPUT_X, SLOT_INPUT_Y);
        drawSlotBorder(graphics, SLOT_OUTPUT_X, SLOT_OUTPUT_Y);

        // Instant recipes show "instant". Otherwise one pulse reads "1 pulse" and three read "3
        // pulses".
        String pulseText = recipe.isInstant()
                ? "instant"
                : recipe.getPulses() + (recipe.getPulses() == 1 ? " pulse" : " pulses");
        Component pulseLabel = Component.m_237113_(pulseText).m_130940_(ChatFormatting.DARK_GRAY);
        Minecraft mc = Minecraft.m_91087_();
        // midX = 116 / 2 - 1 = 57. A label 30 pixels wide starts at 57 - 15 = 42, at y = 5 + 29 =
        // 34.
        int midX = GUI_W / 2 - 1;
        int pulseW = mc.f_91062_.m_92852_(pulseLabel);
        graphics.m_280614_(mc.f_91062_, pulseLabel, midX - pulseW / 2, SLOT_INPUT_Y + 29, 0xFF808080, false);

        Component machineLabel = Component.m_237113_("Grinder")
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC);
        int machW = mc.f_91062_.m_92852_(machineLabel);
        // The machine label is centred one pixel right of the pulse label, on x = 58, and ten
        // pixels lower, at y = 44.
        graphics.m_280614_(mc.f_91062_, machineLabel, midX + 1 - machW / 2, SLOT_INPUT_Y + 39, 0xFF808080, false);
    }

    /**
     * Paints an 18-pixel square: dark top and left edges, light bottom and right edges, and a
     * 16-by-16 grey fill. For the input border the fill spans x 28 to 44.
     */
    private static void drawSlotBorder(GuiGraphics graphics, int x, int y) {
        int outer = 18;
        graphics.m_280509_(x,             y,             x + outer,     y + 1,         0xFF373737);
        graphics.m_280509_(x,             y,             x + 1,         y + outer,     0xFF373737);
        graphics.m_280509_(x + 1,         y + outer - 1, x + outer,     y + outer,     0xFFFFFFFF);
        graphics.m_280509_(x + outer - 1, y + 1,         x + outer,     y + outer - 1, 0xFFFFFFFF);
        // The fill is drawn last and stays inside the one-pixel edges, so it never covers them.
        graphics.m_280509_(x + 1,         y + 1,         x + outer - 1, y + outer - 1, 0xFF8B8B8B);
    }
}
