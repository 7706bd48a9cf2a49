/*
 * Draws the screen for MercenaryGoblinsBackpackGuiMenu by laying one texture under whatever the
 * superclass render draws. The menu's world, coordinates and player are copied into final fields
 * when the screen is built.
 */
package net.mcreator.all.in.one.client.gui;

import net.mcreator.all.in.one.world.inventory.MercenaryGoblinsBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MercenaryGoblinsBackpackGuiScreen extends AbstractContainerScreen<MercenaryGoblinsBackpackGuiMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MercenaryGoblinsBackpackGuiScreen(MercenaryGoblinsBackpackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super(...), so these values win over the superclass's; 356 and 214 also give
		// the drawn texture area, much larger than the oyster screen's 176 by 166.
		this.f_97726_ = 356;
		this.f_97727_ = 214;
		this.f_97728_ = 88;
		this.f_97730_ = 97;
		this.f_97731_ = 121;
	}

	private static final ResourceLocation texture = new ResourceLocation("all_in_one:textures/screens/mercenary_goblins_backpack_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This call runs before the superclass pass and the last one runs after it, so each draws
		// over what came earlier.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
	}
}
