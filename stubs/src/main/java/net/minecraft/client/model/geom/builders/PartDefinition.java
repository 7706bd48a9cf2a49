// Stand-in for Minecraft: PartDefinition, one unbaked node of a model tree.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final CubeListBuilder cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(CubeListBuilder cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes, pose);
		children.put(name, child);
		return child;
	}

	public ModelPart m_171583_(int texW, int texH) {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((name, child) -> baked.put(name, child.m_171583_(texW, texH)));
		ModelPart part = new ModelPart(cubes.bake(texW, texH), baked);
		// Only the current pose is set; Minecraft also stores it as the part's initial pose for
		// later resets.
		part.f_104200_ = pose.f_171405_; part.f_104201_ = pose.f_171406_; part.f_104202_ = pose.f_171407_;
		part.f_104203_ = pose.f_171408_; part.f_104204_ = pose.f_171409_; part.f_104205_ = pose.f_171410_;
		return part;
	}
}
