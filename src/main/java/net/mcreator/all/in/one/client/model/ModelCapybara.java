/*
 * Builds the capybara's block geometry and its walking animation. createBodyLayer describes a tree
 * of named parts, and the constructor picks the six top-level parts out of the baked root by those
 * same names. m_6973_ poses the head and legs each frame from the look angles and limb motion it
 * is given. m_7695_ then draws each top-level part, and the ears come along as children of the
 * head. The names in createBodyLayer and in the constructor must match exactly, or the lookup of a
 * missing name fails when the model is built.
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

public class ModelCapybara<T extends Entity> extends EntityModel<T> {
	/**
	 * The renderer asks its context for the baked root under this key. The namespace, the path and
	 * the layer name "main" together identify it, so changing any one of them points to a
	 * different layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("all_in_one", "model_capybara"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart front_left_leg;
	public final ModelPart front_right_leg;
	public final ModelPart back_left_leg;
	public final ModelPart back_right_leg;

	/**
	 * Only top-level parts get fields; the ears are reached through head and need none of their
	 * own.
	 */
	public ModelCapybara(ModelPart root) {
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.front_left_leg = root.m_171324_("front_left_leg");
		this.front_right_leg = root.m_171324_("front_right_leg");
		this.back_left_leg = root.m_171324_("back_left_leg");
		this.back_right_leg = root.m_171324_("back_right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Box coordinates are relative to the pivot given by the PartPose call at the end, so
		// moving that pivot moves the whole box with it.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -5.0F, -8.0F, 10.0F, 9.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 15.0F, 1.0F));

		// The head is two boxes under one pivot, each with its own texture offset, so the head
		// angles set in m_6973_ turn both boxes as one piece.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-3.5F, -4.0F, -7.0F, 7.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 25).m_171488_(-3.0F, -3.5F, -10.0F, 6.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 11.0F, -7.0F));

		// The ears are added to head rather than to the root, so their pose is relative to the
		// head and they turn with it. The two ears mirror each other, with pivots at x 2.75 and
		// -2.75 and opposite last rotation values of 0.2618 and -0.2618.
		head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(48, 25).m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.75F, -4.0F, -1.0F, 0.0F, 0.0F, 0.2618F));

		head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(48, 29).m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.75F, -4.0F, -1.0F, 0.0F, 0.0F, -0.2618F));

		// The four legs share one box shape and differ only in pivot and texture offset. Left legs
		// sit at x 3 and right legs at -3; front legs sit at z -4.5 and back legs at 6.5.
		partdefinition.m_171599_("front_left_leg", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 19.0F, -4.5F));

		partdefinition.m_171599_("front_right_leg", CubeListBuilder.m_171558_().m_171514_(12, 41).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 19.0F, -4.5F));

		partdefinition.m_171599_("back_left_leg", CubeListBuilder.m_171558_().m_171514_(24, 41).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 19.0F, 6.5F));

		partdefinition.m_171599_("back_right_leg", CubeListBuilder.m_171558_().m_171514_(36, 41).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 19.0F, 6.5F));

		// The texture offsets above, which reach 48 and 41 at most, are laid out for the 64 by 64
		// size passed here.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π turns the incoming degree angles into radians; a netHeadYaw of 90, for
		// example, becomes about 1.571.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Front right and back left get the negated value, while front left and back right get it
		// as is, so the diagonal pairs swing against each other. With a limbSwingAmount of 0 all
		// four come out 0. The factors of 1.0F leave the values unchanged.
		this.front_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.back_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.front_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.back_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		front_left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		front_right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		back_left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		back_right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
