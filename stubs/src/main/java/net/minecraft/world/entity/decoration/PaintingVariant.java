// Stand-in for Minecraft: PaintingVariant, a painting motive (registered in the painting_variant registry).
package net.minecraft.world.entity.decoration;

/**
 * Width and height are dropped, unlike Minecraft.
 */
public class PaintingVariant {
	public PaintingVariant(int width, int height) {
	}
}
