/*
 * Client-only mod bus hooks that give the two backpack items their model layers and Curios
 * renderers. registerLayers supplies each model's createBodyLayer under the layer locations held
 * in AllInOneModLayerDefinitions. clientSetup ties each backpack item to the constructor of its
 * renderer in the Curios renderer registry.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.client.model.ModelHuldufolkBackpack;
import net.mcreator.all.in.one.client.model.ModelMercenaryGoblinsBackpack;
import net.mcreator.all.in.one.client.renderer.HuldufolkBackpackRenderer;
import net.mcreator.all.in.one.client.renderer.MercenaryGoblinsBackpackRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AllInOneModCuriosRenderers {
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
		evt.registerLayerDefinition(AllInOneModLayerDefinitions.MERCENARY_GOBLINS_BACKPACK, ModelMercenaryGoblinsBackpack::createBodyLayer);
		evt.registerLayerDefinition(AllInOneModLayerDefinitions.HULDUFOLK_BACKPACK, ModelHuldufolkBackpack::createBodyLayer);
	}

	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent evt) {
		// Calling get() here needs the item registry already filled, which it is by the time the
		// client setup event fires.
		CuriosRendererRegistry.register(AllInOneModItems.MERCENARY_GOBLINS_BACKPACK.get(), MercenaryGoblinsBackpackRenderer::new);
		CuriosRendererRegistry.register(AllInOneModItems.HULDUFOLK_BACKPACK.get(), HuldufolkBackpackRenderer::new);
	}
}
