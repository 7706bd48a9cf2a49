// Stand-in for JEI: IDrawable, something of a fixed size drawn at an offset.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
	void draw(GuiGraphics guiGraphics, int xOffset, int yOffset);
}
