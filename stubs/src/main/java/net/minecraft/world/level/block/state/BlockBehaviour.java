// Stand-in for Minecraft: BlockBehaviour, the overridable behaviour of a block and the state base class.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import standin.VanillaRegistries;

public abstract class BlockBehaviour {
	protected final BlockBehaviour.Properties properties;
	@Nullable
	private ResourceLocation lootTable;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	protected abstract Block m_7374_();

	public MapColor m_284356_() {
		return properties.mapColor.apply(m_7374_().m_49966_());
	}

	public ResourceLocation m_60589_() {
		if (lootTable == null) {
			ResourceLocation id = VanillaRegistries.BLOCKS.getKey(m_7374_());
			lootTable = id == null ? new ResourceLocation("empty") : new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
		}
		return lootTable;
	}

	/** The block's loot table rolled with the state and the builder's parameters. */
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		LootParams params = builder.m_287286_(LootContextParams.f_81461_, state).m_287235_(LootContextParamSets.f_81421_);
		return builder.level().m_7654_().m_278653_().m_278676_(m_60589_()).m_287195_(params);
	}

	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		// Minecraft gives 1 for a non-solid block that does not let skylight through; this stub
		// gives only 15 or 0.
		return properties.canOcclude && properties.hasCollision ? 15 : 0;
	}

	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		// Minecraft decides this by whether the shape is a full block and the fluid is empty; here
		// only the occlusion flag counts.
		return !properties.canOcclude;
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}

	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return m_5939_(state, level, pos, context);
	}

	/**
	 * Minecraft also refuses when the held item is this block's own item; here the flag alone
	 * decides.
	 */
	public boolean m_6864_(BlockState state, BlockPlaceContext context) {
		return properties.replaceable;
	}

	public FluidState m_5888_(BlockState state) {
		return Fluids.f_76191_.m_76145_();
	}

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public boolean m_7899_(BlockState state) {
		return false;
	}

	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		return 0;
	}

	public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		return 0;
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
	}

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (state.m_60734_() != newState.m_60734_() && level.m_7702_(pos) != null)
			level.m_46747_(pos);
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public enum OffsetType {
		NONE, XZ, XYZ
	}

	@FunctionalInterface
	public interface StatePredicate {
		boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
	}

	public static class Properties {
		Function<BlockState, MapColor> mapColor = s -> MapColor.f_283808_;
		boolean hasCollision = true;
		SoundType soundType = SoundType.f_56742_;
		ToIntFunction<BlockState> lightEmission = s -> 0;
		float explosionResistance;
		float destroyTime;
		boolean isRandomlyTicking;
		boolean canOcclude = true;
		PushReaction pushReaction = PushReaction.NORMAL;
		NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
		BlockBehaviour.OffsetType offsetType = BlockBehaviour.OffsetType.NONE;
		/**
		 * Minecraft's default asks whether the state's collision shape is a full block; this
		 * default uses only the collision, occlusion and air flags.
		 */
		BlockBehaviour.StatePredicate isRedstoneConductor = (s, g, p) -> s.m_60734_().properties.hasCollision && s.m_60734_().properties.canOcclude && !s.m_60795_();
		boolean liquid;
		boolean isAir;
		boolean replaceable;
		boolean requiresCorrectToolForDrops;

		private Properties() {
		}

		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
			BlockBehaviour.Properties from = block.properties, p = new BlockBehaviour.Properties();
			p.mapColor = from.mapColor;
			p.hasCollision = from.hasCollision;
			p.soundType = from.soundType;
			p.lightEmission = from.lightEmission;
			p.explosionResistance = from.explosionResistance;
			p.destroyTime = from.destroyTime;
			p.isRandomlyTicking = from.isRandomlyTicking;
			p.canOcclude = from.canOcclude;
			p.pushReaction = from.pushReaction;
			p.instrument = from.instrument;
			p.offsetType = from.offsetType;
			p.isRedstoneConductor = from.isRedstoneConductor;
			p.liquid = from.liquid;
			p.isAir = from.isAir;
			p.replaceable = from.replaceable;
			p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
			return p;
		}

		public BlockBehaviour.Properties m_284180_(MapColor color) {
			this.mapColor = s -> color;
			return this;
		}

		public BlockBehaviour.Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60918_(SoundType sound) {
			this.soundType = sound;
			return this;
		}

		public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> light) {
			this.lightEmission = light;
			return this;
		}

		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public BlockBehaviour.Properties m_60966_() {
			return m_60913_(0.0F, 0.0F);
		}

		public BlockBehaviour.Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}

		public BlockBehaviour.Properties m_278166_(PushReaction reaction) {
			this.pushReaction = reaction;
			return this;
		}

		public BlockBehaviour.Properties m_280658_(NoteBlockInstrument instrument) {
			this.instrument = instrument;
			return this;
		}

		public BlockBehaviour.Properties m_222979_(BlockBehaviour.OffsetType type) {
			this.offsetType = type;
			return this;
		}

		public BlockBehaviour.Properties m_60999_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		public BlockBehaviour.Properties m_60924_(BlockBehaviour.StatePredicate predicate) {
			this.isRedstoneConductor = predicate;
			return this;
		}

		/** Host: marks the air blocks (Blocks.AIR). */
		public BlockBehaviour.Properties air() {
			this.isAir = true;
			this.replaceable = true;
			return this;
		}

		/** Host: marks the liquid blocks. */
		public BlockBehaviour.Properties liquid() {
			this.liquid = true;
			return this;
		}
	}

	public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
		protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
			super(owner, values);
		}

		protected abstract BlockState m_7160_();

		public Block m_60734_() {
			return f_61112_;
		}

		public boolean m_204336_(TagKey<Block> tag) {
			return VanillaRegistries.BLOCKS.isInTag(tag, f_61112_);
		}

		public boolean m_60629_(BlockPlaceContext context) {
			return f_61112_.m_6864_(m_7160_(), context);
		}

		public FluidState m_60819_() {
			return f_61112_.m_5888_(m_7160_());
		}

		public boolean m_60834_() {
			return f_61112_.properties.requiresCorrectToolForDrops;
		}

		public float m_60800_(BlockGetter level, BlockPos pos) {
			return f_61112_.properties.destroyTime;
		}

		public boolean m_60796_(BlockGetter level, BlockPos pos) {
			return f_61112_.properties.isRedstoneConductor.m_61035_(m_7160_(), level, pos);
		}

		public boolean m_60795_() {
			return f_61112_.properties.isAir;
		}

		public boolean m_278721_() {
			return f_61112_.properties.liquid;
		}

		public boolean m_280296_() {
			return !m_60795_() && !m_278721_() && f_61112_.properties.hasCollision;
		}

		public boolean m_280555_() {
			return m_280296_();
		}

		public boolean m_60828_(BlockGetter level, BlockPos pos) {
			return f_61112_.properties.hasCollision && f_61112_.properties.canOcclude && !m_60795_();
		}

		public boolean m_60823_() {
			return f_61112_.properties.isRandomlyTicking;
		}

		/** Host: the light this state gives off (its properties' light level). */
		public int lightEmission() {
			return f_61112_.properties.lightEmission.applyAsInt(m_7160_());
		}

		public SoundType m_60827_() {
			return f_61112_.properties.soundType;
		}

		public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) {
			return f_61112_.m_5939_(m_7160_(), level, pos, context);
		}

		public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
			return m_60742_(level, pos, CollisionContext.m_82749_());
		}

		public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
			f_61112_.m_213898_(m_7160_(), level, pos, random);
		}

		public List<ItemStack> m_287290_(LootParams.Builder builder) {
			return f_61112_.m_49635_(m_7160_(), builder);
		}

		@Nullable
		public <T extends BlockEntity> BlockEntityTicker<T> m_155944_(Level level, BlockEntityType<T> type) {
			return f_61112_ instanceof EntityBlock eb ? eb.m_142354_(level, m_7160_(), type) : null;
		}
	}
}
