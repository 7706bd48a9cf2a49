/*
 * Renders the huldufolk entity with ModelHuldufolk, baked from its layer location, with a 0.3
 * shadow radius and one fixed texture for every instance.
 */
package net.mcreator.all.in.one.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.all.in.one.client.model.ModelHuldufolk;
import net.mcreator.all.in.one.entity.HuldufolkEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HuldufolkRenderer extends MobRenderer<HuldufolkEntity, ModelHuldufolk<HuldufolkEntity>> {
	public HuldufolkRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelHuldufolk<>(context.m_174023_(ModelHuldufolk.LAYER_LOCATION)), 0.3f);
	}

	@Override
	protected void m_7546_(HuldufolkEntity entity, PoseStack poseStack, float partialTick) {
		// Scales the pose stack to 0.7 on all axes before the model is drawn, so a part 10 units
		// long renders as 7. The shadow radius is set separately in the constructor.
		poseStack.m_85841_(0.7f, 0.7f, 0.7f);
	}

	@Override
	public ResourceLocation m_5478_(HuldufolkEntity entity) {
		return new ResourceLocation("all_in_one:textures/entities/huldufolk.png");
	}
}
