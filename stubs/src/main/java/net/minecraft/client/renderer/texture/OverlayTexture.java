// Stand-in for Minecraft: OverlayTexture, the packed overlay coordinate (hurt/white flash) passed to models.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 10 << 16;
}
