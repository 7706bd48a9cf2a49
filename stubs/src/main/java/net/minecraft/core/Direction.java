// Stand-in for Minecraft: the six block faces.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int sx, sy, sz;

	Direction(int sx, int sy, int sz) { this.sx = sx; this.sy = sy; this.sz = sz; }

	int stepX() { return sx; }

	int stepY() { return sy; }

	int stepZ() { return sz; }

	/** The horizontal direction an entity with this yaw faces. */
	public static Direction m_122364_(double yRot) {
		return switch ((int) Math.floor(yRot / 90.0 + 0.5) & 3) {
			case 0 -> SOUTH;
			case 1 -> WEST;
			case 2 -> NORTH;
			default -> EAST;
		};
	}

	public Direction m_122424_() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}

	public enum Axis {
		X, Y, Z;
	}
}
