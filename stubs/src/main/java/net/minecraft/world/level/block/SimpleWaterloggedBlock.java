// Stand-in for Minecraft: SimpleWaterloggedBlock, a block that can hold a water source (WATERLOGGED property).
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
