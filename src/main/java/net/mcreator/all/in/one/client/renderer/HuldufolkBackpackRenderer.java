/*
 * Draws a backpack worn in a Curios slot on top of its wearer. The model is baked once, in the
 * constructor, through the client instance and is then reused for every wearer, so its part angles
 * are shared state that each render call overwrites. render shifts the pose for a sneaking wearer
 * and copies the wearer's body rotation onto the backpack when the parent model is humanoid. It
 * then runs the model's animation hook and draws the model with a fixed texture and full color.
 * The pose work sits between the first and last matrixStack calls of render.
 */
package net.mcreator.all.in.one.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.all.in.one.client.model.ModelHuldufolkBackpack;
import net.mcreator.all.in.one.init.AllInOneModLayerDefinitions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class HuldufolkBackpackRenderer implements ICurioRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("all_in_one:textures/entities/huldufolk_backpack.png");
	private final ModelHuldufolkBackpack<LivingEntity> model;

	public HuldufolkBackpackRenderer() {
		// The layer is read through the client instance, so this renderer can only be built where
		// that instance and its baked model set exist.
		this.model = new ModelHuldufolkBackpack<>(Minecraft.m_91087_().m_167973_().m_171103_(AllInOneModLayerDefinitions.HULDUFOLK_BACKPACK));
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		matrixStack.m_85836_();
		ICurioRenderer.translateIfSneaking(matrixStack, entity);
		// When the parent model is not a HumanoidModel, nothing is copied. Backpack then keeps the
		// angles left by the last humanoid wearer, because the model is shared.
		if (renderLayerParent.m_7200_() instanceof HumanoidModel<?> humanoid) {
			// the backpack follows the wearer's body
			this.model.Backpack.f_104203_ = humanoid.f_102810_.f_104203_;
			this.model.Backpack.f_104204_ = humanoid.f_102810_.f_104204_;
			this.model.Backpack.f_104205_ = humanoid.f_102810_.f_104205_;
		}
		// This runs after the copy, so any angles it sets on Backpack would replace the ones
		// copied from the body.
		this.model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		VertexConsumer vertexConsumer = renderTypeBuffer.m_6299_(RenderType.m_110458_(TEXTURE));
		// All four color multipliers are 1.0F, so the texture is drawn without tint. The light
		// value comes straight from the caller.
		this.model.m_7695_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStack.m_85849_();
	}
}
