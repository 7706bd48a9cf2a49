/*
 * Block that, on the server side, keeps a POWERED flag in step with the signal read at its
 * position. On a false-to-true change it creates one BreeckEntity at its centre and hands it to
 * the server level. It then fires a level event and makes a final call on its own position, while
 * changes back to unpowered only update the flag. Its properties come from a vanilla block plus a
 * predicate that always answers false. Three more overrides return constants.
 */
package net.mcreator.all.in.one.block;

import net.mcreator.all.in.one.entity.BreeckEntity;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BreeckSpawnerBlock extends Block {
	/**
	 * The only property in this block's state; it starts false and mirrors the signal read in the
	 * neighbour-change override.
	 */
	public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

	public BreeckSpawnerBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50085_).m_284180_(MapColor.f_283818_).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state has POWERED set to false, so a newly placed block acts only once the
		// signal first reads true.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false));
	}

	/**
	 * POWERED must be declared here, or the default state set in the constructor could not carry
	 * it.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(POWERED);
	}

	/**
	 * Work runs only when the level test at the top is false and the freshly read powered value
	 * differs from the stored one. Repeated updates with an unchanged signal do nothing. The new
	 * state is written with flag 3 before any spawning.
	 */
	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
		if (!level.m_5776_()) {
			boolean powered = level.m_276867_(pos);
			if (powered != state.m_61143_(POWERED)) {
				level.m_7731_(pos, state.m_61124_(POWERED, powered), 3);
				// Only a rising edge spawns; the instanceof pattern also binds serverLevel for the
				// calls that follow.
				if (powered && level instanceof ServerLevel serverLevel) {
					BreeckEntity breeck = new BreeckEntity(AllInOneModEntities.BREECK.get(), serverLevel);
					// x and z get +0.5 to sit at the block's horizontal centre, and y stays at its
					// base. The yaw is a random float scaled by 360, so a draw of 0.25 gives 90,
					// and the pitch is 0.
					breeck.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, serverLevel.f_46441_.m_188501_() * 360.0F, 0.0F);
					serverLevel.m_7967_(breeck);
					// The event data is computed from the state held at pos, so this call must
					// stay before the final call on pos.
					serverLevel.m_46796_(2001, pos, Block.m_49956_(serverLevel.m_8055_(pos)));
					serverLevel.m_7471_(pos, false);
				}
			}
		}
	}

	/**
	 * This override and the next two ignore their arguments and return constants: 0, true and the
	 * shape from Shapes.m_83040_().
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return 0;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
		return true;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}
}
