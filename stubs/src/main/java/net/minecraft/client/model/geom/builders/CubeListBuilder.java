// Stand-in for Minecraft: CubeListBuilder, the boxes of one model part as they are declared.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<float[]> boxes = new ArrayList<>();
	private int texU, texV;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
		boxes.add(new float[] { texU, texV, x, y, z, w, h, d, grow.growX, grow.growY, grow.growZ });
		return this;
	}

	List<ModelPart.Cube> bake(int texW, int texH) {
		List<ModelPart.Cube> cubes = new ArrayList<>();
		for (float[] b : boxes)
			cubes.add(new ModelPart.Cube((int) b[0], (int) b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], false, texW, texH));
		return cubes;
	}
}
