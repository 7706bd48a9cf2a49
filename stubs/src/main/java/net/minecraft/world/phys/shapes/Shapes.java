// Stand-in for Minecraft: Shapes, factory of voxel shapes.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
	private static final VoxelShape EMPTY = new ArrayVoxelShape(List.of());
	private static final VoxelShape BLOCK = new ArrayVoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

	private Shapes() {
	}

	public static VoxelShape m_83040_() {
		return EMPTY;
	}

	public static VoxelShape m_83144_() {
		return BLOCK;
	}

	static final class ArrayVoxelShape extends VoxelShape {
		ArrayVoxelShape(List<AABB> boxes) {
			super(boxes);
		}
	}
}
