/*
 * Defines and animates a six-part entity model on a 64 by 64 texture: createBodyLayer builds the
 * boxes and pivots, the constructor fetches the parts by name, the animation method swings braco,
 * braco2, perna and perna2 and turns cabeca from look input, and the render method draws all six
 * parts with the same pose, light and colour.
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

public class ModelHuldufolk<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("all_in_one", "model_huldufolk"), "main");
	public final ModelPart braco;
	public final ModelPart braco2;
	public final ModelPart perna;
	public final ModelPart perna2;
	public final ModelPart torso;
	public final ModelPart cabeca;

	/**
	 * Names must match those added in createBodyLayer, or the lookup fails.
	 */
	public ModelHuldufolk(ModelPart root) {
		this.braco = root.m_171324_("braco");
		this.braco2 = root.m_171324_("braco2");
		this.perna = root.m_171324_("perna");
		this.perna2 = root.m_171324_("perna2");
		this.torso = root.m_171324_("torso");
		this.cabeca = root.m_171324_("cabeca");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// braco's box spans x 0 to 2 from a pivot at x 4 and braco2's spans -2 to 0 from a pivot
		// at x -4; each runs from 1 unit above its pivot to 11 below.
		partdefinition.m_171599_("braco", CubeListBuilder.m_171558_().m_171514_(40, 41).m_171488_(0.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 7.5F, 0.0F));

		partdefinition.m_171599_("braco2", CubeListBuilder.m_171558_().m_171514_(48, 41).m_171488_(-2.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 7.5F, 0.0F));

		// Leg boxes hang 8 units below pivots at y 16, so the legs reach y 24 and swing about
		// their tops.
		partdefinition.m_171599_("perna", CubeListBuilder.m_171558_().m_171514_(20, 49).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 16.0F, 0.0F));

		partdefinition.m_171599_("perna2", CubeListBuilder.m_171558_().m_171514_(28, 49).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 16.0F, 0.0F));

		// Six boxes share one pivot at y 12.4167 and their offsets are relative to it, e.g. the
		// first box spans y 6 to 16 in model space.
		partdefinition.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(32, 15).m_171488_(-4.0F, -6.4167F, -3.5F, 8.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 41).m_171488_(-4.0F, -2.4167F, -5.5F, 8.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 28).m_171488_(-4.0F, -6.4167F, -0.5F, 8.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 50).m_171488_(4.0F, -1.4167F, -0.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 50).m_171488_(-5.0F, -1.4167F, -0.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 41).m_171488_(-4.0F, -3.4167F, 2.5F, 8.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.4167F, 2.0F));

		// cabeca is kept as a PartDefinition so the three rotated boxes below become its children
		// and follow its rotations.
		PartDefinition cabeca = partdefinition.m_171599_("cabeca", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-4.0F, -6.7023F, -4.5134F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 9).m_171488_(-1.0F, -3.7023F, -8.5134F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 5.7023F, 0.0134F));

		// Each child is tilted about x by its own negative angle: about -25, -20 and -12.5 degrees
		// for cube_r1, cube_r2 and cube_r3.
		cabeca.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-3.0F, -3.0F, -5.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.4023F, 2.7866F, -0.4363F, 0.0F, 0.0F));

		cabeca.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-4.0F, -3.0F, -6.0F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.3023F, 2.0866F, -0.3491F, 0.0F, 0.0F));

		cabeca.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -5.0F, -8.0F, 10.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.0023F, 2.0866F, -0.2182F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Legs swing at frequency 1 and arms at 0.6662, with braco shifted by π; at limbSwing 0
		// and limbSwingAmount 1, braco is -1, braco2 1, perna 1 and perna2 -1 rad.
		this.perna2.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.braco.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.perna.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.braco2.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// Degrees are converted to radians by dividing by 180/π, about 57.3.
		this.cabeca.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.cabeca.f_104203_ = headPitch / (180F / (float) Math.PI);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All six parts render with the same light, overlay and colour; the cabeca call also draws
		// its three children.
		braco.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		braco2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		perna.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		perna2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		torso.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		cabeca.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
