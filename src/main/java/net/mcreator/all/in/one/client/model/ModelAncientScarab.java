/*
 * Builds, poses and draws a six-legged model with a shelled body and horned head. createBodyLayer
 * defines the mesh, the constructor looks up the eight top-level parts by name, m_6973_ turns the
 * head and legs each frame, and m_7695_ draws them. Part names in the builder and the constructor
 * must agree, and each top-level part must also be drawn in m_7695_, or it never appears.
 */
package net.mcreator.all.in.one.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelAncientScarab<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("all_in_one", "model_ancient_scarab"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart leg1;
	public final ModelPart leg2;
	public final ModelPart leg3;
	public final ModelPart leg4;
	public final ModelPart leg5;
	public final ModelPart leg6;

	/**
	 * Shell and horn are not fetched here because they were added under body and head, not the
	 * root; the eight names match those given in createBodyLayer.
	 */
	public ModelAncientScarab(ModelPart root) {
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.leg1 = root.m_171324_("leg1");
		this.leg2 = root.m_171324_("leg2");
		this.leg3 = root.m_171324_("leg3");
		this.leg4 = root.m_171324_("leg4");
		this.leg5 = root.m_171324_("leg5");
		this.leg6 = root.m_171324_("leg6");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -2.0F, -5.0F, 8.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 20.0F, 1.0F));

		// The shell is 9 by 2 by 11, half a unit wider than the 8 by 3 by 10 body on each
		// horizontal side, and is offset -2 in y from the body's origin.
		body.m_171599_("shell", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-4.5F, -1.5F, -5.5F, 9.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-2.5F, -1.5F, -3.0F, 5.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 19.5F, -4.0F));

		head.m_171599_("horn", CubeListBuilder.m_171558_().m_171514_(16, 26).m_171488_(-0.5F, -3.0F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.5F, -2.5F, -0.3927F, 0.0F, 0.0F));

		// Legs come in mirrored pairs: odd legs sit at x 3.5 and reach from 0 to +5, even legs sit
		// at x -3.5 and reach from -5 to 0, with pairs at z -2.5, 1.0 and 4.5. 0.3927 is about
		// 22.5 degrees read as radians, and the fifth pose value here is the rest angle m_6973_
		// puts back.
		partdefinition.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(0.0F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 21.0F, -2.5F, 0.0F, 0.3927F, 0.3927F));

		partdefinition.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(30, 2).m_171488_(-5.0F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 21.0F, -2.5F, 0.0F, -0.3927F, -0.3927F));

		partdefinition.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(30, 4).m_171488_(0.0F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 21.0F, 1.0F, 0.0F, 0.0F, 0.3927F));

		partdefinition.m_171599_("leg4", CubeListBuilder.m_171558_().m_171514_(30, 6).m_171488_(-5.0F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 21.0F, 1.0F, 0.0F, 0.0F, -0.3927F));

		partdefinition.m_171599_("leg5", CubeListBuilder.m_171558_().m_171514_(30, 8).m_171488_(0.0F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 21.0F, 4.5F, 0.0F, -0.3927F, 0.3927F));

		partdefinition.m_171599_("leg6", CubeListBuilder.m_171558_().m_171514_(30, 10).m_171488_(-5.0F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 21.0F, 4.5F, 0.0F, 0.3927F, -0.3927F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about 1.571.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// When limbSwingAmount is 0 the swing is 0, and each leg's f_104204_ equals the fifth pose
		// value it got in createBodyLayer (0.3927, -0.3927, 0, 0, -0.3927, 0.3927), so the resting
		// pose and the built pose agree and must be changed together.
		float swing = Mth.m_14089_(limbSwing * 1.3324F) * 0.4F * limbSwingAmount;
		this.leg1.f_104204_ = 0.3927F + swing;
		this.leg2.f_104204_ = -0.3927F + swing;
		// The middle pair subtracts swing while the front and back pairs add it, so with a swing
		// of 0.2 leg1 goes to 0.5927 and leg3 to -0.2.
		this.leg3.f_104204_ = -swing;
		this.leg4.f_104204_ = -swing;
		this.leg5.f_104204_ = -0.3927F + swing;
		this.leg6.f_104204_ = 0.3927F + swing;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Each top-level part gets the same light, overlay and colour; the shell and horn are
		// drawn through their parents.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
