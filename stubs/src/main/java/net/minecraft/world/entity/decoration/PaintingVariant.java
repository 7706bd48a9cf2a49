// Stand-in for Minecraft: PaintingVariant, the size of a painting motive (registered in the painting_variant registry).
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
	private final int width, height;

	public PaintingVariant(int width, int height) {
		this.width = width; this.height = height;
	}
}
