// Stand-in for Minecraft: Block, a kind of block with its states.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.extensions.IForgeBlock;
import standin.VanillaRegistries;

public class Block extends BlockBehaviour implements ItemLike, IForgeBlock {
	/**
	 * Ids follow construction order of all Blocks, unlike vanilla's registry-ordered ids.
	 */
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.f_49792_ = builder.m_61101_(Block::m_49966_, BlockState::new);
		synchronized (STATE_IDS) {
			STATE_IDS.addAll(f_49792_.m_61056_());
		}
		this.m_49959_(f_49792_.m_61090_());
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void m_49959_(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	@Nullable
	public BlockState m_5573_(BlockPlaceContext context) {
		return m_49966_();
	}

	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
	}

	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
		// Vanilla also angers nearby piglins for guarded blocks and emits a block-destroy game
		// event.
		level.m_46796_(2001, pos, m_49956_(state));
	}

	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
		player.m_36399_(0.005F);
		m_49881_(state, level, pos, blockEntity, player, tool);
	}

	public static void m_49881_(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
		if (level instanceof ServerLevel server) {
			LootParams.Builder builder = new LootParams.Builder(server).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
					.m_287286_(LootContextParams.f_81463_, tool).m_287289_(LootContextParams.f_81455_, entity).m_287289_(LootContextParams.f_81462_, blockEntity);
			// Vanilla then calls spawnAfterBreak, which drops experience; this stub skips it.
			for (ItemStack drop : state.m_287290_(builder))
				m_49840_(level, pos, drop);
		}
	}

	public static int m_49956_(@Nullable BlockState state) {
		if (state == null)
			return 0;
		synchronized (STATE_IDS) {
			int id = STATE_IDS.indexOf(state);
			return Math.max(id, 0);
		}
	}

	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		if (level.m_5776_() || stack.m_41619_())
			return;
		// Spawns at the exact centre, with no pickup delay or doTileDrops check, unlike vanilla's
		// randomly offset drop.
		ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack);
		level.m_7967_(entity);
	}

	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}

	@Override
	protected Block m_7374_() {
		return this;
	}

	@Override
	public String toString() {
		Object id = VanillaRegistries.BLOCKS.getKey(this);
		return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
	}
}
