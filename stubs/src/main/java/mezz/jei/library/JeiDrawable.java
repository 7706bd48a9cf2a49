// Stand-in for JEI: the drawables of the gui helper (blank area, recipe slot, ingredient icon).
package mezz.jei.library;

import javax.annotation.Nullable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public record JeiDrawable(int getWidth, int getHeight, @Nullable ResourceLocation texture, @Nullable Object ingredient) implements IDrawableStatic {
	public static final ResourceLocation SLOT = new ResourceLocation("jei", "textures/jei/atlas/gui/slot.png");

	/** A blank drawable draws nothing; a textured one is recorded as a blit; an ingredient icon draws its ingredient (not recorded). */
	@Override
	public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
		if (texture != null)
			guiGraphics.m_280163_(texture, xOffset, yOffset, 0, 0, getWidth, getHeight, getWidth, getHeight);
	}
}
