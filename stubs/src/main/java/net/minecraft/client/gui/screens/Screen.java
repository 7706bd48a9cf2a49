// Stand-in for Minecraft: Screen, a client screen; sized when shown, drawn into a GuiGraphics.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_;
	protected Font f_96547_;
	public int f_96543_;
	public int f_96544_;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		this.m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_7861_() {
	}

	/** Darkens the whole screen behind a menu. */
	public void m_280273_(GuiGraphics guiGraphics) {
		// Always one flat fill here; Minecraft draws a gradient over a level and a dirt backdrop
		// without one.
		guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
	}
}
