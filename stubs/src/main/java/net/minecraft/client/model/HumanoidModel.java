// Stand-in for Minecraft: HumanoidModel, the biped model (head, hat, body, arms, legs) baked from a vanilla layer.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;

	public HumanoidModel(ModelPart root) {
		f_102808_ = root.m_171324_("head");
		f_102809_ = root.m_171324_("hat");
		f_102810_ = root.m_171324_("body");
		f_102811_ = root.m_171324_("right_arm");
		f_102812_ = root.m_171324_("left_arm");
		f_102813_ = root.m_171324_("right_leg");
		f_102814_ = root.m_171324_("left_leg");
	}

	/** Head and hat follow the look; arms and legs swing against each other while walking. */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		f_102808_.f_104204_ = f_102809_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		f_102808_.f_104203_ = f_102809_.f_104203_ = headPitch * ((float) Math.PI / 180F);
		// Only the walk swing; Minecraft also adds the idle arm bob from ageInTicks, crouching,
		// arm poses and the attack swing, all ignored here.
		float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		f_102811_.f_104203_ = -swing;
		f_102812_.f_104203_ = swing;
		f_102813_.f_104203_ = swing * 1.4F;
		f_102814_.f_104203_ = -swing * 1.4F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		for (ModelPart part : new ModelPart[] { f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_ })
			part.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
	}
}
