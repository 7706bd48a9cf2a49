/*
 * Draws the Breeck with the stock HumanoidModel, baked from a vanilla layer in ModelLayers rather
 * than a mod layer, and a shadow of size 0.5. m_5478_ returns one fixed texture path for every
 * Breeck.
 */
package net.mcreator.all.in.one.client.renderer;

import net.mcreator.all.in.one.entity.BreeckEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BreeckRenderer extends HumanoidMobRenderer<BreeckEntity, HumanoidModel<BreeckEntity>> {
	public BreeckRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BreeckEntity entity) {
		return new ResourceLocation("all_in_one:textures/entities/breeck.png");
	}
}
