/*
 * Holds the geometry of a backpack drawn on another entity; it has no animation of its own.
 * createBodyLayer builds one Backpack part from five boxes plus a bedroll child, and the
 * constructor keeps that single part. m_6973_ does nothing, so the Backpack rotation that m_7695_
 * draws is whatever the caller wrote into the part beforehand.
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
import net.minecraft.world.entity.Entity;

public class ModelMercenaryGoblinsBackpack<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("all_in_one", "model_mercenary_goblins_backpack"), "main");
	/**
	 * This field is public and mutable so that a renderer can write angles onto it. The string
	 * "Backpack" must match in createBodyLayer and in the constructor lookup.
	 */
	public final ModelPart Backpack;

	public ModelMercenaryGoblinsBackpack(ModelPart root) {
		this.Backpack = root.m_171324_("Backpack");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Five boxes share the pivot (0, 6, 4.5): the main pack, a smaller box behind it, a wider
		// box on top, and two narrow side boxes starting at x 4.5 and -5.5.
		PartDefinition Backpack = partdefinition.m_171599_("Backpack", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -6.0F, -2.0F, 9.0F, 11.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(-4.0F, -2.0F, 2.0F, 8.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 0).m_171488_(-5.0F, -7.0F, -2.5F, 10.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 15).m_171488_(4.5F, -1.0F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 15).m_171488_(-5.5F, -1.0F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 6.0F, 4.5F));

		// The bedroll is a child of Backpack, so it keeps its offset of -8.5 and its fixed tilt
		// relative to the pack while the pack rotates.
		Backpack.m_171599_("bedroll", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-5.0F, -1.5F, -1.5F, 10.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.5F, 0.0F, 0.7854F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Backpack.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
