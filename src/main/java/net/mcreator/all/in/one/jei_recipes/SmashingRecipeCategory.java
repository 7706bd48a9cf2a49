/*
 * Shows a SmashingRecipe in JEI as three slots (tool, input and output) and draws a ring of fading
 * particles around the output slot. isHandled passes only recipes for which isValid is true.
 * setRecipe fills the slots from the recipe's display lists. Each output stack carries its result
 * index in its tag, so the output tooltip can find the matching ChanceResult and show its count
 * and chance. The particle animation is timed from the moment this category is constructed.
 */
package net.mcreator.all.in.one.jei_recipes;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.init.AllInOneModJeiPlugin;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public class SmashingRecipeCategory implements IRecipeCategory<SmashingRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("all_in_one", "smashing");

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawableStatic slotDrawable;

    /**
     * These x values mark where the slot frames are drawn; setRecipe places items one pixel
     * further right and down so they sit inside the 18-pixel frame.
     */
    private static final int TOOL_SLOT_X = 15; private static final int INPUT_SLOT_X = 34; private static final int OUTPUT_SLOT_X = 90;
    private static final int SLOT_Y = 9; private static final int WIDTH = 120; private static final int HEIGHT = 36; private static final int SLOT_SIZE = 18;
    private static final int PARTICLE_COLOR = 0xff4c5367; private static final float BASE_RADIUS = 12.0f; private static final float RADIUS_INCREASE = 0.3f;
    private final long startTime = System.currentTimeMillis();

    public SmashingRecipeCategory(IGuiHelper helper) {
        this.slotDrawable = helper.getSlotDrawable();
        this.background = helper.createBlankDrawable(WIDTH, HEIGHT);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(AllInOneModItems.IRON_HAMMER.get()));
    }

    @Override public RecipeType<SmashingRecipe> getRecipeType() { return AllInOneModJeiPlugin.Smashing_Type; }
    @Override public Component getTitle() { return Component.m_237115_("jei.category.all_in_one.smashing"); }
    @Override public IDrawable getBackground() { return background; }
    @Override public IDrawable getIcon() { return icon; }
    /**
     * Recipes that fail isValid are not handled by this category.
     */
    @Override public boolean isHandled(SmashingRecipe recipe) { return recipe.isValid(); }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, SmashingRecipe recipe, IFocusGroup focuses) {
        List<ItemStack> allTools = recipe.getAllDisplayTools();
        IRecipeSlotBuilder toolSlot = builder.addSlot(RecipeIngredientRole.INPUT, TOOL_SLOT_X + 1, SLOT_Y + 1).setSlotName("tool");
        // Skips the ItemStack.f_41583_ fallback that getAllDisplayTools adds when a recipe has no
        // usable tool stacks.
        for (ItemStack stack : allTools) if (!stack.m_41619_()) toolSlot.addItemStack(stack);
        toolSlot.addTooltipCallback((slotView, tooltip) -> {
            // Only non-tag tools get a named line. When every tool is a tag, the list is empty and
            // no header is added.
            List<ItemStack> individualTools = recipe.getIndividualTools();
            if (!individualTools.isEmpty()) {
                tooltip.add(Component.m_237115_("jei.tooltip.all_in_one.smashing.tools").m_130940_(ChatFormatting.GOLD));
                for (ItemStack tool : individualTools) {
                    if (!tool.m_41619_()) {
                        Component toolName = tool.m_41786_().m_6881_().m_130940_(ChatFormatting.GRAY);
                        tooltip.add(Component.m_237113_("\u2022 ").m_7220_(toolName).m_130940_(ChatFormatting.GRAY));
                    }
                }
            }
        });

        List<ItemStack> allInputs = recipe.getAllDisplayInputs();
        IRecipeSlotBuilder inputSlot = builder.addSlot(RecipeIngredientRole.INPUT, INPUT_SLOT_X + 1, SLOT_Y + 1).setSlotName("input");
        for (ItemStack stack : allInputs) if (!stack.m_41619_()) inputSlot.addItemStack(stack);

        NonNullList<SmashingRecipe.ChanceResult> rollableResults = recipe.getRollableResults();
        IRecipeSlotBuilder outputSlot = builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_SLOT_X + 1, SLOT_Y + 1).setSlotName("output");
        for (int i = 0; i < rollableResults.size(); i++) {
            SmashingRecipe.ChanceResult result = rollableResults.get(i);
            if (!result.getStack().m_41619_()) {
                // The index tag is written on the m_41777_ stack rather than on the stored result
                // stack.
                ItemStack stack = result.getStack().m_41777_();
                // Tag the displayed stack with its result index so the tooltip can look up chance and count
                stack.m_41784_().m_128405_("_smashing_result_index", i);
                outputSlot.addItemStack(stack);
            }
        }

        outputSlot.addTooltipCallback((slotView, tooltip) -> {
            slotView.getDisplayedIngredient(VanillaTypes.ITEM_STACK).ifPresent(currentStack -> {
                if (currentStack.m_41782_() && currentStack.m_41783_().m_128441_("_smashing_result_index")) {
                    int index = currentStack.m_41783_().m_128451_("_smashing_result_index");
                    // An index outside the list adds nothing to the tooltip.
                    if (index >= 0 && index < rollableResults.size()) {
                        SmashingRecipe.ChanceResult matched = rollableResults.get(index);
                        float chance = matched.getChance();
                        int minCount = matched.getMinCount(); int maxCount = matched.getMaxCount();
                        // Shows a range when the bounds differ, such as min 1 and max 3; otherwise
                        // it shows the single count.
                        if (minCount != maxCount) tooltip.add(Component.m_237110_("jei.category.all_in_one.smashing.count.range", minCount, maxCount).m_130940_(ChatFormatting.AQUA));
                        else tooltip.add(Component.m_237110_("jei.category.all_in_one.smashing.count", minCount).m_130940_(ChatFormatting.AQUA));
                        if (chance >= 1.0f) tooltip.add(Component.m_237110_("jei.category.all_in_one.smashing.chance", "100").m_130940_(ChatFormatting.GOLD));
                        else {
                            // The percentage is truncated, not rounded: 0.375 gives "37", while
                            // 0.004, or a chance of 0, gives "<1".
                            int chancePercent = (int) (chance * 100);
                            String chanceText = chancePercent < 1 ? "<1" : String.valueOf(chancePercent);
                            tooltip.add(Component.m_237110_("jei.category.all_in_one.smashing.chance", chanceText).m_130940_(ChatFormatting.GOLD));
                        }
                    }
                }
            });
        });
    }

    @Override
    public void draw(SmashingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        slotDrawable.draw(guiGraphics, TOOL_SLOT_X, SLOT_Y); slotDrawable.draw(guiGraphics, INPUT_SLOT_X, SLOT_Y); slotDrawable.draw(guiGraphics, OUTPUT_SLOT_X, SLOT_Y);
        // The output slot's center is (90 + 9, 9 + 9) = (99, 18).
        int resultCenterX = OUTPUT_SLOT_X + SLOT_SIZE / 2; int resultCenterY = SLOT_Y + SLOT_SIZE / 2;
        drawGrayParticles(guiGraphics, resultCenterX, resultCenterY);
    }

    private void drawGrayParticles(GuiGraphics guiGraphics, int centerX, int centerY) {
        float totalElapsed = (System.currentTimeMillis() - startTime) / 1000.0f;
        // The seven particles share an orbit radius of 12 * 1.3 = 15.6.
        int particleCount = 7; float radius = BASE_RADIUS * (1.0f + RADIUS_INCREASE);
        for (int i = 0; i < particleCount; i++) {
            // The ring turns 90 degrees per second, so it completes a turn every 4 seconds, with
            // particles about 51.4 degrees apart.
            float baseAngle = (totalElapsed * 90) % 360;
            float particleAngle = baseAngle + (360.0f / particleCount * i);
            // Fading runs on a separate 3-second cycle.
            float fadeTime = 3.0f; float fadeProgress = (totalElapsed % fadeTime) / fadeTime;
            float particleFade = getParticleFade(fadeProgress, i, particleCount);
            // Particles whose fade is 0.1 or less are not drawn. Alpha is fade * 200, so a fade of
            // 0.5 gives 100. That value replaces the top byte of PARTICLE_COLOR and keeps its RGB.
            if (particleFade > 0.1f) {
                float rad = (float) Math.toRadians(particleAngle);
                int x = centerX + (int)(Math.cos(rad) * radius); int y = centerY + (int)(Math.sin(rad) * radius);
                int size = 2; int alpha = (int) (particleFade * 200);
                int color = (PARTICLE_COLOR & 0x00FFFFFF) | (alpha << 24);
                guiGraphics.m_280509_(x - size, y - size, x + size, y + size, color);
                // Above a fade of 0.6, a fainter 2-pixel tail with alpha fade * 80 is drawn 3
                // pixels nearer the center.
                if (particleFade > 0.6f) {
                    int tailLength = 3; int tailX = x - (int)(Math.cos(rad) * tailLength); int tailY = y - (int)(Math.sin(rad) * tailLength);
                    int tailAlpha = (int) (particleFade * 80); int tailColor = (PARTICLE_COLOR & 0x00FFFFFF) | (tailAlpha << 24);
                    guiGraphics.m_280509_(tailX - 1, tailY - 1, tailX + 1, tailY + 1, tailColor);
                }
            }
        }
    }

    /**
     * Each particle is shifted by index/total of the cycle, so their fades are staggered. For
     * example, particle 3 at progress 0.9 gets (0.9 + 3/7) % 1 ≈ 0.329, which is multiplied by π
     * and passed to Mth.m_14031_.
     */
    private float getParticleFade(float progress, int particleIndex, int totalParticles) {
        float offset = (float) particleIndex / totalParticles; float adjustedProgress = (progress + offset) % 1.0f;
        return Mth.m_14031_(adjustedProgress * (float) Math.PI);
    }
}
