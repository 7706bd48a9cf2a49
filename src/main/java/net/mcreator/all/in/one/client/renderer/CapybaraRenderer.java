/*
 * Draws the capybara with ModelCapybara, baked from its LAYER_LOCATION, and a shadow of size 0.5.
 * The pose is scaled down for some capybaras before drawing, and every capybara uses one texture.
 */
package net.mcreator.all.in.one.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.all.in.one.client.model.ModelCapybara;
import net.mcreator.all.in.one.entity.CapybaraEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CapybaraRenderer extends MobRenderer<CapybaraEntity, ModelCapybara<CapybaraEntity>> {
	public CapybaraRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCapybara<>(context.m_174023_(ModelCapybara.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(CapybaraEntity entity, PoseStack poseStack, float partialTick) {
		// When m_6162_ is true, the pose stack is scaled by 0.5 on all three axes, so that
		// capybara is drawn at half size; otherwise this method applies no scaling.
		if (entity.m_6162_())
			poseStack.m_85841_(0.5f, 0.5f, 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CapybaraEntity entity) {
		return new ResourceLocation("all_in_one:textures/entities/capybara.png");
	}
}
