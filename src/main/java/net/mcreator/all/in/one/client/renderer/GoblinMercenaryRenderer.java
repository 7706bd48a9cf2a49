/*
 * Draws the goblin mercenary with ModelMercenaryGoblin, baked from that model's LAYER_LOCATION,
 * and a shadow of size 0.4. m_5478_ returns one texture path for every goblin, so all of them look
 * the same.
 */
package net.mcreator.all.in.one.client.renderer;

import net.mcreator.all.in.one.client.model.ModelMercenaryGoblin;
import net.mcreator.all.in.one.entity.GoblinMercenaryEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinMercenaryRenderer extends MobRenderer<GoblinMercenaryEntity, ModelMercenaryGoblin<GoblinMercenaryEntity>> {
	public GoblinMercenaryRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelMercenaryGoblin<>(context.m_174023_(ModelMercenaryGoblin.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation m_5478_(GoblinMercenaryEntity entity) {
		return new ResourceLocation("all_in_one:textures/entities/goblin_mercenary.png");
	}
}
