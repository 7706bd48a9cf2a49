/*
 * Renders the blue horse entity with ModelLegendaryBlueHorse, baked from that model's layer
 * location. It casts a shadow of radius 0.7 and uses one fixed texture for every instance,
 * whatever its state.
 */
package net.mcreator.all.in.one.client.renderer;

import net.mcreator.all.in.one.client.model.ModelLegendaryBlueHorse;
import net.mcreator.all.in.one.entity.BlueHorseEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BlueHorseRenderer extends MobRenderer<BlueHorseEntity, ModelLegendaryBlueHorse<BlueHorseEntity>> {
	public BlueHorseRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelLegendaryBlueHorse<>(context.m_174023_(ModelLegendaryBlueHorse.LAYER_LOCATION)), 0.7f);
	}

	@Override
	public ResourceLocation m_5478_(BlueHorseEntity entity) {
		return new ResourceLocation("all_in_one:textures/entities/blue_horse.png");
	}
}
