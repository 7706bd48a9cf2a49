// Stand-in for Forge: IPlantable, a block that is planted on another (its plant type).
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public interface IPlantable {
	default PlantType getPlantType(BlockGetter level, BlockPos pos) {
		// Always plains here; the game's default gives crop blocks the crop type.
		return PlantType.PLAINS;
	}
}
