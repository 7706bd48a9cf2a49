/*
 * Draws the screen for GoblinMercenaryGuiMenu: a fixed-size texture plus a progress bar whose
 * filled width follows the menu's getProgress() while isProcessing() is true. The size and offsets
 * are set once in the constructor and read on every background draw.
 */
package net.mcreator.all.in.one.client.gui;

import java.util.HashMap;

import net.mcreator.all.in.one.world.inventory.GoblinMercenaryGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GoblinMercenaryGuiScreen extends AbstractContainerScreen<GoblinMercenaryGuiMenu> {
	private final static HashMap<String, Object> guistate = GoblinMercenaryGuiMenu.guistate;
	private final Level world;
	private final Player entity;

	public GoblinMercenaryGuiScreen(GoblinMercenaryGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.entity = container.entity;
		// These run after super(...), so they replace any value the superclass constructor set;
		// 206 and 152 are also passed as the texture size below, so changing them changes the
		// drawn image area too.
		this.f_97726_ = 206;
		this.f_97727_ = 152;
		this.f_97730_ = 22;
		this.f_97731_ = 59;
	}

	private static final ResourceLocation texture = new ResourceLocation("all_in_one:textures/screens/goblin_mercenary_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// trade progress: a bar between the offered items and the result slot
		guiGraphics.m_280509_(this.f_97735_ + 118, this.f_97736_ + 30, this.f_97735_ + 142, this.f_97736_ + 36, 0xFF373737);
		if (this.f_97732_.isProcessing()) {
			// Scales progress to the 24-unit width of the background bar (118 to 142); a value of
			// 0.5 gives 12, and the int cast truncates, so 0.99 gives 23 rather than 24.
			int progress = (int) (this.f_97732_.getProgress() * 24);
			guiGraphics.m_280509_(this.f_97735_ + 118, this.f_97736_ + 30, this.f_97735_ + 118 + progress, this.f_97736_ + 36, 0xFF32CD32);
		}
	}
}
