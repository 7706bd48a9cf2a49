// Stand-in for Minecraft: Heightmap, the kinds of column height a spawn rule may use.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
