/*
 * Defines a horse model of seven root parts: four legs, a tail, a head group and a body.
 * createBodyLayer builds the mesh and its 96 by 96 texture layout, and the constructor then
 * fetches each part from the baked root by the same name. Each frame, setupAnim poses the legs,
 * tail and head from movement, age and look angles, and the render method draws every root part in
 * the pose it was last given.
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

public class ModelLegendaryBlueHorse<T extends Entity> extends EntityModel<T> {
	/**
	 * Key that BlueHorseRenderer uses to bake the root part passed to the constructor, pairing
	 * this model with the layer built by createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("all_in_one", "model_legendary_blue_horse"), "main");
	public final ModelPart back_left_leg;
	public final ModelPart back_right_leg;
	public final ModelPart tail;
	public final ModelPart cabeca;
	public final ModelPart front_right_leg;
	public final ModelPart front_left_leg;
	public final ModelPart body;

	/**
	 * Each string must match a name given in createBodyLayer. The inner mouth_r1 part is not
	 * fetched here; it moves and draws with its parent cabeca.
	 */
	public ModelLegendaryBlueHorse(ModelPart root) {
		this.back_left_leg = root.m_171324_("back_left_leg");
		this.back_right_leg = root.m_171324_("back_right_leg");
		this.tail = root.m_171324_("tail");
		this.cabeca = root.m_171324_("cabeca");
		this.front_right_leg = root.m_171324_("front_right_leg");
		this.front_left_leg = root.m_171324_("front_left_leg");
		this.body = root.m_171324_("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The leg pivot sits at y 13.49 and the 11-tall cube starts 0.5 above it, so the foot ends
		// at 13.49 + 10.5 = 23.99. The x rotation set in setupAnim therefore swings the leg about
		// its top.
		partdefinition.m_171599_("back_left_leg", CubeListBuilder.m_171558_().m_171514_(18, 51).m_171488_(-2.0F, -0.5F, -2.5F, 4.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 13.49F, 7.5F));
		partdefinition.m_171599_("back_right_leg", CubeListBuilder.m_171558_().m_171514_(18, 51).m_171488_(-2.0F, -0.5F, -2.5F, 4.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 13.49F, 7.5F));
		// Two cubes: a 4x16x4 block and a zero-width 15x6 plane set behind it. Both tilt with the
		// tail's z rotation.
		partdefinition.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(42, 44).m_171488_(-2.0F, -1.3282F, 0.1341F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(58, 44).m_171488_(0.0F, 2.6718F, 1.1341F, 0.0F, 15.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 5.2065F, 9.7734F));
		// An empty group that only carries the head pivot. setupAnim rotates it for yaw and pitch,
		// which carries all of mouth_r1 along.
		PartDefinition cabeca = partdefinition.m_171599_("cabeca", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.0071F, 4.1204F, -7.0035F));
		// mouth_r1 holds the seven head and neck cubes and is tilted 0.4363 rad (about 25 degrees)
		// about x relative to cabeca. The two 2x3x1 cubes are shrunk by 0.001 on each side.
		cabeca.m_171599_("mouth_r1", CubeListBuilder.m_171558_().m_171514_(64, 15).m_171488_(-2.4929F, -10.6594F, -10.5786F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(36, 51).m_171488_(1.0071F, -13.6594F, 0.4214F, 2.0F, 3.0F, 1.0F, new CubeDeformation(-0.001F)).m_171514_(18, 32).m_171488_(-2.5429F, -5.6594F, -5.5786F, 5.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(42, 32).m_171488_(-2.9929F, -10.6594F, -5.5786F, 6.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(36, 55).m_171488_(-2.9929F, -13.6594F, 0.4214F, 2.0F, 3.0F, 1.0F, new CubeDeformation(-0.001F)).m_171514_(0, 59).m_171488_(-1.4929F, -10.6594F, 1.4314F, 3.0F, 16.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(0, 32).m_171488_(0.0071F, -12.6594F, -1.5786F, 0.0F, 18.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.0F, -2.2F, 0.4363F, 0.0F, 0.0F));
		partdefinition.m_171599_("front_right_leg", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 13.49F, -9.9F));
		partdefinition.m_171599_("front_left_leg", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 13.49F, -9.9F));
		// The body is inflated by 0.05 on every side, and setupAnim never rotates it.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -5.0F, -11.0F, 10.0F, 10.0F, 22.0F, new CubeDeformation(0.05F)), PartPose.m_171419_(0.0F, 8.0F, -1.0F));
		// Every texture offset given above must fall inside this 96 by 96 texture.
		return LayerDefinition.m_171565_(meshdefinition, 96, 96);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		back_left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		back_right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		tail.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cabeca.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		front_right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		front_left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Legs on the same side share a phase and the left legs are negated, so cos(limbSwing)
		// times limbSwingAmount gives a pacing gait. For example, limbSwing 0 and limbSwingAmount
		// 0.5 give the right legs an x rotation of 0.5 rad and the left legs -0.5 rad.
		this.front_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.back_right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// The tail sways even when the horse stands still: sin(ageInTicks * 0.2 + 2) * 0.1 stays
		// within ±0.1 rad on z and repeats every 2π / 0.2 ≈ 31.4 ticks.
		this.tail.f_104205_ = Mth.m_14031_(ageInTicks * 0.2F + 2.0F) * 0.1F;
		// Look angles arrive in degrees and are divided by 180/π ≈ 57.3 to get radians, so a
		// netHeadYaw of 90 gives about 1.571 rad. Only cabeca turns.
		this.cabeca.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.cabeca.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.back_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.front_left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	}
}
