/*
 * A block built from m_60926_ on Blocks.f_50493_ with MapColor.f_283762_ that owns a
 * RenewableDirtBlockEntity: m_142194_ creates one for each position and m_142354_ drives it
 * through RenewableDirtBlockEntity.tick. The block keeps no state of its own; all per-position
 * work lives in the entity.
 */
package net.mcreator.all.in.one.block;

import net.mcreator.all.in.one.block.entity.RenewableDirtBlockEntity;
import net.mcreator.all.in.one.init.AllInOneModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class RenewableDirtBlock extends Block implements EntityBlock {
	public RenewableDirtBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_).m_284180_(MapColor.f_283762_));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each call makes a new entity bound to the given pos and state.
		return new RenewableDirtBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// Only the RENEWABLE_DIRT type gets a ticker; the cast relies on that check, and other
		// types get null.
		return type == AllInOneModBlockEntities.RENEWABLE_DIRT.get() ? (world, pos, blockstate, be) -> RenewableDirtBlockEntity.tick(world, pos, blockstate, (RenewableDirtBlockEntity) be) : null;
	}
}
