/*
 * Client-only mod bus hook that maps each of the eight entity types declared in
 * AllInOneModEntities to the constructor of its renderer when the renderer registration event
 * fires. Seven types get the mod's own renderer classes, and the thrown encapsulation egg uses the
 * vanilla ThrownItemRenderer.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.client.renderer.AncientScarabRenderer;
import net.mcreator.all.in.one.client.renderer.BlueHorseRenderer;
import net.mcreator.all.in.one.client.renderer.BreeckRenderer;
import net.mcreator.all.in.one.client.renderer.CapybaraRenderer;
import net.mcreator.all.in.one.client.renderer.DraugrRenderer;
import net.mcreator.all.in.one.client.renderer.GoblinMercenaryRenderer;
import net.mcreator.all.in.one.client.renderer.HuldufolkRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AllInOneModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(AllInOneModEntities.CAPYBARA.get(), CapybaraRenderer::new);
		event.registerEntityRenderer(AllInOneModEntities.GOBLIN_MERCENARY.get(), GoblinMercenaryRenderer::new);
		event.registerEntityRenderer(AllInOneModEntities.ANCIENT_SCARAB.get(), AncientScarabRenderer::new);
		event.registerEntityRenderer(AllInOneModEntities.BREECK.get(), BreeckRenderer::new);
		event.registerEntityRenderer(AllInOneModEntities.HULDUFOLK.get(), HuldufolkRenderer::new);
		event.registerEntityRenderer(AllInOneModEntities.DRAUGR.get(), DraugrRenderer::new);
		event.registerEntityRenderer(AllInOneModEntities.BLUE_HORSE.get(), BlueHorseRenderer::new);
		// The egg has no dedicated renderer class, so the vanilla ThrownItemRenderer draws it from
		// the item it exposes.
		event.registerEntityRenderer(AllInOneModEntities.THROWN_ENCAPSULATION_EGG.get(), ThrownItemRenderer::new);
	}
}
