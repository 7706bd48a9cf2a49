/*
 * A block that can hold a fluid and owns an OysterBlockEntity: using it opens that entity's
 * screen, a ticker forwards to a static tick method, and breaking it hands the entity's data out
 * in a dropped stack. The state carries one WATERLOGGED flag, set at placement from the fluid at
 * the position, then used to report a fluid and to call world.m_186469_ on neighbour updates.
 * Three overrides share the entity's manual-drop flag: m_5707_ drops the stack and sets the flag,
 * m_6810_ skips Containers.m_19002_ while it is set, and m_6240_ clears it instead of calling
 * super.
 */
package net.mcreator.all.in.one.block;

import net.mcreator.all.in.one.block.entity.OysterBlockEntity;
import net.mcreator.all.in.one.init.AllInOneModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class OysterBlock extends Block implements SimpleWaterloggedBlock, EntityBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public OysterBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_284180_(MapColor.f_283779_).m_60955_());
		// The starting state has WATERLOGGED false; the property must be in the definition built
		// by m_7926_, or setting it here fails.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// flag is true only when the fluid at the placement position has type Fluids.f_76193_; any
		// other fluid leaves WATERLOGGED false.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return this.m_49966_().m_61124_(WATERLOGGED, flag);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged state reports Fluids.f_76193_.m_76068_(false); otherwise the parent's
		// fluid state is returned.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Only waterlogged states call world.m_186469_, with the fluid and its m_6718_ value for
		// this world; the parent's result is returned either way.
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The screen opens only for a ServerPlayer with an OysterBlockEntity at pos; SUCCESS is
		// returned in every case, including when nothing opened.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof OysterBlockEntity be)
			NetworkHooks.openScreen(player, be, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new OysterBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// Only the OYSTER entity type gets a ticker; the cast to OysterBlockEntity relies on that
		// type check, and every other type gets null.
		return type == AllInOneModBlockEntities.OYSTER.get() ? (world, pos, blockstate, be) -> OysterBlockEntity.tick(world, pos, blockstate, (OysterBlockEntity) be) : null;
	}

	@Override
	public void m_5707_(Level world, BlockPos pos, BlockState state, Player entity) {
		// Runs only when world.m_5776_() and entity.m_7500_() are both false and an
		// OysterBlockEntity is present; otherwise only super runs.
		if (!world.m_5776_() && !entity.m_7500_() && world.m_7702_(pos) instanceof OysterBlockEntity be) {
			ItemStack stack = new ItemStack(this);
			// be.m_187476_ is applied to the stack only when be.m_7983_() returns false; either
			// way the stack is dropped with Block.m_49840_.
			if (!be.m_7983_())
				be.m_187476_(stack);
			Block.m_49840_(world, pos, stack);
			// Set after the drop so that later m_6810_ and m_6240_ calls on this entity see it;
			// without it m_6810_ would also call Containers.m_19002_ and m_6240_ would reach
			// super.
			be.markManuallyDropped();
		}
		super.m_5707_(world, pos, state, entity);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// When the new state has the same block nothing runs, not even super; a change of block
		// calls Containers.m_19002_ unless the manual-drop flag is set, then super.
		if (state.m_60734_() != newState.m_60734_()) {
			if (world.m_7702_(pos) instanceof OysterBlockEntity be && !be.wasManuallyDropped())
				Containers.m_19002_(world, pos, be);
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public void m_6240_(Level world, Player entity, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
		// With the flag set, the parent method is skipped and the flag cleared so the entity
		// starts fresh; otherwise super runs as usual.
		if (blockEntity instanceof OysterBlockEntity be && be.wasManuallyDropped())
			be.resetManualDropFlag();
		else
			super.m_6240_(world, entity, pos, state, blockEntity, tool);
	}
}
