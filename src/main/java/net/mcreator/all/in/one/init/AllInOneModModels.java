/*
 * Registers the layer definitions for seven entity models during the client-side mod event bus's
 * layer registration step. Each call pairs a model class's LAYER_LOCATION with that same class's
 * createBodyLayer supplier, so a renderer that later bakes one of these locations finds a matching
 * part tree.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.client.model.ModelAncientScarab;
import net.mcreator.all.in.one.client.model.ModelCapybara;
import net.mcreator.all.in.one.client.model.ModelHuldufolk;
import net.mcreator.all.in.one.client.model.ModelHuldufolkBackpack;
import net.mcreator.all.in.one.client.model.ModelLegendaryBlueHorse;
import net.mcreator.all.in.one.client.model.ModelMercenaryGoblin;
import net.mcreator.all.in.one.client.model.ModelMercenaryGoblinsBackpack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to Dist.CLIENT, so a dedicated server never loads the client model classes imported
 * above.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class AllInOneModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The location and the supplier must come from the same class; a new model needs its own
		// line here, or baking its layer fails when the renderer is created.
		event.registerLayerDefinition(ModelMercenaryGoblin.LAYER_LOCATION, ModelMercenaryGoblin::createBodyLayer);
		event.registerLayerDefinition(ModelHuldufolkBackpack.LAYER_LOCATION, ModelHuldufolkBackpack::createBodyLayer);
		event.registerLayerDefinition(ModelCapybara.LAYER_LOCATION, ModelCapybara::createBodyLayer);
		event.registerLayerDefinition(ModelMercenaryGoblinsBackpack.LAYER_LOCATION, ModelMercenaryGoblinsBackpack::createBodyLayer);
		event.registerLayerDefinition(ModelLegendaryBlueHorse.LAYER_LOCATION, ModelLegendaryBlueHorse::createBodyLayer);
		event.registerLayerDefinition(ModelHuldufolk.LAYER_LOCATION, ModelHuldufolk::createBodyLayer);
		event.registerLayerDefinition(ModelAncientScarab.LAYER_LOCATION, ModelAncientScarab::createBodyLayer);
	}
}
