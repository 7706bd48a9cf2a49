/*
 * Shows goblin mercenary trade recipes as a JEI category: three input slots in a row, an output
 * slot to their right, and an animated ring of green squares around the output. Slot coordinates
 * are computed once in the constructor and shared by draw and setRecipe. draw paints the slot
 * frames and the ring, and setRecipe places item slots one pixel inside those frames. The
 * animation runs on time elapsed since construction. The output tooltip lists the process time and
 * every possible result with its chance as a percentage.
 */
package net.mcreator.all.in.one.jei_recipes;

import java.text.NumberFormat;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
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
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public class GoblinMercenaryTradesRecipeCategory implements IRecipeCategory<GoblinMercenaryTradesRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("all_in_one", GoblinMercenaryTradesRecipe.Type.ID);
    private static final int WIDTH = 120;
    private static final int HEIGHT = 40;
    private static final int SLOT_SIZE = 18;
    private static final int SLOT_SPACING = 4;
    private static final int OUTPUT_SPACING = 20;

    /**
     * Only the RGB bits are used; the top byte is replaced by a computed alpha at draw time.
     */
    private static final int PARTICLE_COLOR = 0xFF32CD32; // Verde neon brilhante (LimeGreen)

    // Raio base do anel (12 pixels)
    private static final float INITIAL_RADIUS = 12.0f;
    // Fração de aumento aplicada ao raio base
    private static final float RADIUS_INCREASE_RATE = 0.3f;

    /**
     * NumberFormat is not thread-safe, so each thread keeps its own instance. It formats a
     * fraction as a percentage with up to two decimals, e.g. 0.125 as 12.5% and 1/3 as 33.33%,
     * with separators from the default locale.
     */
    private static final ThreadLocal<NumberFormat> PERCENT_FORMAT = ThreadLocal.withInitial(() -> {
        NumberFormat format = NumberFormat.getPercentInstance();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(0);
        return format;
    });

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawableStatic slotDrawable;

    /**
     * Indexes 0 to 2 hold the input x positions, 3 the shared y and 4 the output x.
     */
    private final int[] slotPositions;
    /**
     * Particle angle and brightness are computed from the time elapsed since this instant.
     */
    private final long startTimeNanos;

    public GoblinMercenaryTradesRecipeCategory(IGuiHelper guiHelper) {
        this.slotDrawable = guiHelper.getSlotDrawable();
        this.background = guiHelper.createBlankDrawable(WIDTH, HEIGHT);
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(AllInOneModItems.GOBLIN_MERCENARY_SPAWN_EGG.get()));
        this.slotPositions = buildSlotPositions();
        this.startTimeNanos = System.nanoTime();
    }

    private static int[] buildSlotPositions() {
        int[] positions = new int[5];
        // Worked through: y is (40 - 18) / 2 = 11. The inputs span 3*18 + 2*4 = 62 px and the
        // whole row 62 + 20 + 18 = 100 px, so the row starts at (120 - 100) / 2 = 10. That gives
        // input x values 10, 32 and 54, and output x 72 + 20 = 92.
        int yOffset = (HEIGHT - SLOT_SIZE) / 2;
        positions[3] = yOffset;

        int inputTotalWidth = (SLOT_SIZE * 3) + (SLOT_SPACING * 2);
        // Largura total: entradas, espaçamento e slot de saída
        int totalWidth = inputTotalWidth + OUTPUT_SPACING + SLOT_SIZE;
        int inputStartX = (WIDTH - totalWidth) / 2;

        for (int i = 0; i < 3; i++) {
            positions[i] = inputStartX + (i * (SLOT_SIZE + SLOT_SPACING));
        }

        int inputEndX = inputStartX + inputTotalWidth;
        positions[4] = inputEndX + OUTPUT_SPACING;

        return positions;
    }

    @Override
    public void draw(GoblinMercenaryTradesRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Desenha slots
        for (int i = 0; i < 3; i++) {
            slotDrawable.draw(guiGraphics, slotPositions[i], slotPositions[3]);
        }
        slotDrawable.draw(guiGraphics, slotPositions[4], slotPositions[3]);

        // Calcula centro da slot de saída
        int outputSlotX = slotPositions[4];
        int outputSlotY = slotPositions[3];
        // With the layout above, the ring is centred at (101, 20).
        int outputCenterX = outputSlotX + (SLOT_SIZE / 2);
        int outputCenterY = outputSlotY + (SLOT_SIZE / 2);

        // Desenha partículas verdes ao redor da slot de saída
        drawGreenParticles(guiGraphics, outputCenterX, outputCenterY);
    }

    private void drawGreenParticles(GuiGraphics guiGraphics, int centerX, int centerY) {
        // Time is recomputed on every call, so the ring shifts on each redraw.
        float time = (System.nanoTime() - startTimeNanos) / 1_000_000_000.0f;
        int numParticles = 7;
        // Raio do anel: raio base ampliado em 30%
        float radius = INITIAL_RADIUS * (1.0f + RADIUS_INCREASE_RATE);

        // Desenha cada partícula
        for (int i = 0; i < numParticles; i++) {
            // Partículas orbitam a 90 graus por segundo
            float particleSpeed = 90.0f;
            // All particles share this base angle and differ by a fixed step of 360/7, about 51.4
            // degrees, so the ring keeps its spacing and turns once every 4 seconds.
            float baseAngle = (time * particleSpeed) % 360;
            // Espaça igualmente ao redor totalmente (360 / numParticles)
            float particleAngle = baseAngle + (360.0f / numParticles) * i;

            // Ciclo de brilho: pulso ao longo de 3 segundos, com partículas fora de fase
            float cycleDuration = 3.0f;
            // Progress within the 3-second brightness cycle, from 0 to just under 1;
            // getParticleFade then shifts it per particle.
            float cycleProgress = (time % cycleDuration) / cycleDuration;
            float alphaMultiplier = getParticleFade(cycleProgress, i, numParticles);

            // Pula partículas muito transparentes
            if (alphaMultiplier <= 0.1f) {
                continue;
            }

            // Calcula posição no anel
            float angleRad = (float) Math.toRadians(particleAngle);
            int particleX = centerX + (int) (Math.cos(angleRad) * radius);
            int particleY = centerY + (int) (Math.sin(angleRad) * radius);

            // Varia transparência baseado no ciclo de brilho
            int alpha = (int) (alphaMultiplier * 200); // Alfa máximo de 200
            // Keeps the RGB of PARTICLE_COLOR and puts the alpha in the top byte. For example, a
            // multiplier of 0.5 gives alpha 100 and color 0x6432CD32.
            int color = (PARTICLE_COLOR & 0x00FFFFFF) | (alpha << 24);

            // Desenha a partícula como um quadrado 4x4
            int particleSize = 4;
            // Bounds extend two pixels on each side of the particle position.
            guiGraphics.m_280509_(
                    particleX - (particleSize / 2),
                    particleY - (particleSize / 2),
                    particleX + (particleSize / 2),
                    particleY + (particleSize / 2),
                    color
            );

            // Desenha um pequeno rastro para efeito visual
            if (alphaMultiplier > 0.6f) { // Rastro só para partículas mais brilhantes
                int tailLength = 3;
                // The tail sits 3 px from the particle, back toward the ring centre along the same
                // angle. Its bounds extend one pixel on each side, and its alpha is 80 times the
                // multiplier.
                int tailX = particleX - (int) (Math.cos(angleRad) * tailLength);
                int tailY = particleY - (int) (Math.sin(angleRad) * tailLength);
                int tailAlpha = (int) (alphaMultiplier * 80);
                int tailColor = (PARTICLE_COLOR & 0x00FFFFFF) | (tailAlpha << 24);
                guiGraphics.m_280509_(
                        tailX - 1,
                        tailY - 1,
                        tailX + 1,
                        tailY + 1,
                        tailColor
                );
            }
        }
    }

    private float getParticleFade(float cycleProgress, int particleIndex, int numParticles) {
        // Desloca o ciclo de brilho para cada partícula
        float timeOffset = (float) particleIndex / numParticles;
        // Particle i is shifted by i/7 of a cycle and the sum wraps at 1. For example, particle 3
        // at progress 0.8 uses (0.8 + 3/7) % 1, about 0.23, and m_14031_ receives 0.23 * π.
        float adjustedProgress = (cycleProgress + timeOffset) % 1.0f;
        return Mth.m_14031_(adjustedProgress * (float) Math.PI);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, GoblinMercenaryTradesRecipe recipe, IFocusGroup focuses) {
        List<ItemStack> inputs = recipe.getInputs();
        for (int i = 0; i < Math.min(3, inputs.size()); i++) {
            ItemStack stack = inputs.get(i);
            if (!stack.m_41619_()) {
                // Slots are added only for positions whose stack is not m_41619_, one pixel inside
                // their frames; a skipped position leaves a drawn but empty frame.
                builder.addSlot(RecipeIngredientRole.INPUT, slotPositions[i] + 1, slotPositions[3] + 1)
                        .addItemStack(stack.m_41777_())
                        .addTooltipCallback((recipeSlotView, tooltip) -> {
                            tooltip.add(Component.m_237110_("jei.tooltip.all_in_one.goblin_mercenary_trades.quantity", stack.m_41613_())
                                    .m_130940_(ChatFormatting.AQUA));
                        });
            }
        }

        // The registry access is null, which m_8043_ ignores; it returns the recipe's display
        // output.
        ItemStack output = recipe.m_8043_(null);
        builder.addSlot(RecipeIngredientRole.OUTPUT, slotPositions[4] + 1, slotPositions[3] + 1)
                .addItemStack(output)
                .addTooltipCallback((recipeSlotView, tooltip) -> {
                    // Integer division, so a time of 200 shows 10 and 30 shows 1.
                    int processTimeSeconds = recipe.getProcessTime() / 20;
                    tooltip.add(Component.m_237110_("jei.tooltip.all_in_one.goblin_mercenary_trades.time", processTimeSeconds));
                    tooltip.add(Component.m_237115_("jei.tooltip.all_in_one.goblin_mercenary_trades.possible_results"));
                    NumberFormat nf = PERCENT_FORMAT.get();
                    // Adds one line per result, real or false, in recipe order. Chance is stored
                    // as a fraction, so 0.25 prints as 25%.
                    for (GoblinMercenaryTradesRecipe.ResultEntry result : recipe.getResults()) {
                        String type = result.isReal
                                ? "jei.tooltip.all_in_one.goblin_mercenary_trades.real"
                                : "jei.tooltip.all_in_one.goblin_mercenary_trades.false";
                        tooltip.add(Component.m_237110_(
                                "jei.tooltip.all_in_one.goblin_mercenary_trades.result_entry",
                                result.stack.m_41613_(),
                                result.stack.m_41786_(),
                                Component.m_237115_(type),
                                nf.format(result.chance)
                        ));
                    }
                });
    }

    @Override
    public RecipeType<GoblinMercenaryTradesRecipe> getRecipeType() {
        return AllInOneModJeiPlugin.GoblinMercenaryTrades_Type;
    }

    @Override
    public Component getTitle() {
        // Resolves to the key "jei.category.all_in_one.goblin_mercenary_trades".
        return Component.m_237115_("jei.category.all_in_one." + GoblinMercenaryTradesRecipe.Type.ID);
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }
}
