/*
 * Binds three menu types to their screen constructors during client setup, so that opening one of
 * these menus on the client shows the matching screen.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.client.gui.GoblinMercenaryGuiScreen;
import net.mcreator.all.in.one.client.gui.MercenaryGoblinsBackpackGuiScreen;
import net.mcreator.all.in.one.client.gui.OysterGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class AllInOneModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run off the main thread, and enqueueWork defers these bindings
		// onto it; the menu types must already be registered for get() to succeed.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(AllInOneModMenus.GOBLIN_MERCENARY_GUI.get(), GoblinMercenaryGuiScreen::new);
			MenuScreens.m_96206_(AllInOneModMenus.MERCENARY_GOBLINS_BACKPACK_GUI.get(), MercenaryGoblinsBackpackGuiScreen::new);
			MenuScreens.m_96206_(AllInOneModMenus.OYSTER_GUI.get(), OysterGuiScreen::new);
		});
	}
}
