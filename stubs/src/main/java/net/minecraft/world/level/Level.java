// Stand-in for Minecraft: Level, a world: block states (air where unset), block entities, entities, time, random, stored redstone power and light; sounds and particles are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, Integer> power = new HashMap<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();
	private final WorldBorder worldBorder = new WorldBorder();
	private final List<PlayedSound> sounds = new ArrayList<>();
	private final List<ShownParticle> particles = new ArrayList<>();
	private long gameTime;
	private long dayTime;
	private int skyLight = 15;
	private Difficulty difficulty = Difficulty.NORMAL;
	private BlockPos sharedSpawnPos = new BlockPos(0, 64, 0);
	@Nullable
	private RecipeManager recipeManager;
	@Nullable
	private RegistryAccess registryAccess;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, long seed) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
		this.f_46441_ = RandomSource.m_216335_(seed);
	}

	// ---- blocks

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		// Vanilla gives void air outside the height range; here any unset position is plain air.
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	/**
	 * Empty body: fluid ticks are never queued, where vanilla schedules one.
	 */
	@Override
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (!isInWorldBounds(pos))
			return false;
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		BlockEntity oldBe = blockEntities.get(pos);
		old.m_60734_().m_6810_(old, this, pos, state, (flags & 64) != 0);
		if (oldBe != null && old.m_60734_() != state.m_60734_())
			m_46747_(pos);
		if (state.m_60734_() instanceof EntityBlock eb) {
			BlockEntity be = blockEntities.get(pos);
			if (be == null) {
				be = eb.m_142194_(pos, state);
				if (be != null) {
					be.m_142339_(this);
					blockEntities.put(pos, be);
				}
			} else
				be.setBlockState(state);
		}
		if ((flags & 1) != 0)
			updateNeighborsAt(pos, state.m_60734_());
		if ((flags & 16) == 0)
			for (Direction d : Direction.values()) {
				BlockPos n = pos.m_121945_(d);
				BlockState ns = m_8055_(n);
				BlockState updated = ns.m_60734_().m_7417_(ns, d.m_122424_(), state, this, n, pos);
				if (updated != ns)
					m_7731_(n, updated, flags & ~33);
			}
		return true;
	}

	@Override
	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		// Vanilla leaves the block form of the fluid there, not air.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (isMoving ? 64 : 0));
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		m_46796_(2001, pos, Block.m_49956_(state));
		if (dropBlock && this instanceof ServerLevel server) {
			LootParams.Builder builder = new LootParams.Builder(server).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
					.m_287286_(LootContextParams.f_81463_, ItemStack.f_41583_).m_287289_(LootContextParams.f_81462_, m_7702_(pos));
			for (ItemStack drop : state.m_287290_(builder))
				Block.m_49840_(this, pos, drop);
		}
		// Always air; vanilla leaves the fluid's block form, so a waterlogged block turns to
		// water.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.m_7651_();
	}

	/** Tells the six neighbours of pos that the block at pos changed, after Forge's NeighborNotifyEvent (cancelable). */
	public void updateNeighborsAt(BlockPos pos, Block changed) {
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.BlockEvent.NeighborNotifyEvent(this, pos, m_8055_(pos), java.util.EnumSet.allOf(Direction.class), false)))
			return;
		// Told at once in Direction.values() order; vanilla goes west, east, down, up, north,
		// south and queues nested updates.
		for (Direction d : Direction.values()) {
			BlockPos n = pos.m_121945_(d);
			BlockState ns = m_8055_(n);
			ns.m_60734_().m_6861_(ns, this, n, changed, pos, false);
		}
	}

	/** Host: ticks every block entity through its block's ticker. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tickBlockEntities() {
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.m_58901_())
				continue;
			BlockState state = m_8055_(be.m_58899_());
			BlockEntityTicker ticker = state.m_155944_(this, be.m_58903_());
			if (ticker != null)
				ticker.m_155252_(this, be.m_58899_(), state, be);
		}
	}

	/** Host: every set (non-air) block state, by position. */
	public Map<BlockPos, BlockState> blockStates() {
		return blocks;
	}

	public boolean isInWorldBounds(BlockPos pos) {
		return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_() && Math.abs(pos.m_123341_()) < 30000000 && Math.abs(pos.m_123343_()) < 30000000;
	}

	@Override
	public int m_141937_() {
		return -64;
	}

	@Override
	public int m_151558_() {
		return 320;
	}

	public boolean m_46749_(BlockPos pos) {
		return isInWorldBounds(pos);
	}

	@Override
	public boolean m_46805_(BlockPos pos) {
		return isInWorldBounds(pos);
	}

	@Override
	public WorldBorder m_6857_() {
		return worldBorder;
	}

	/** mayInteract: whether the player may change the block at pos - inside the world border (no spawn protection here). */
	public boolean m_7966_(Player player, BlockPos pos) {
		return worldBorder.m_61937_(pos);
	}

	// ---- redstone and light (stored values)

	/** Host: stores the redstone power arriving at pos (0 = none) and, when it changed, tells the block there. */
	public void setPower(BlockPos pos, int value) {
		int old = power.getOrDefault(pos, 0);
		if (value <= 0)
			power.remove(pos);
		else
			power.put(pos.m_7949_(), value);
		if (old != Math.max(value, 0)) {
			BlockState state = m_8055_(pos);
			state.m_60734_().m_6861_(state, this, pos.m_7949_(), state.m_60734_(), pos.m_7949_(), false);
		}
	}

	@Override
	public boolean m_276867_(BlockPos pos) {
		if (power.getOrDefault(pos, 0) > 0)
			return true;
		for (Direction d : Direction.values())
			if (signal(pos.m_121945_(d), d) > 0)
				return true;
		return false;
	}

	/** The weak power pos gives towards direction d; a conductor (solid block) also passes the strong power it receives. */
	private int signal(BlockPos pos, Direction d) {
		BlockState state = m_8055_(pos);
		int s = state.m_60734_().m_6378_(state, this, pos, d);
		if (state.m_60796_(this, pos))
			for (Direction e : Direction.values()) {
				BlockPos n = pos.m_121945_(e);
				BlockState ns = m_8055_(n);
				s = Math.max(s, ns.m_60734_().m_6376_(ns, this, n, e));
			}
		return s;
	}

	/** Host: stores the light level at pos; unset positions have the sky light. */
	public void setLight(BlockPos pos, int value) {
		light.put(pos.m_7949_(), value);
	}

	/** Host: the light of positions with no stored value (15 by day). */
	public void setSkyLight(int value) {
		this.skyLight = value;
	}

	@Override
	public int m_45524_(BlockPos pos, int skyDarken) {
		return Math.max(m_8055_(pos).lightEmission(), light.getOrDefault(pos, skyLight) - skyDarken);
	}

	/** The stored (or sky) light at pos, or the light the block there gives off if brighter. */
	@Override
	public int m_46803_(BlockPos pos) {
		return Math.max(m_8055_(pos).lightEmission(), light.getOrDefault(pos, skyLight));
	}

	// ---- entities

	@Override
	public boolean m_7967_(Entity entity) {
		if (!entities.contains(entity))
			entities.add(entity);
		// Always true; vanilla servers refuse a removed entity or a duplicate UUID with false.
		return true;
	}

	/** Host: every entity in the level (removed ones are dropped by {@link #tickEntities()}). */
	public List<Entity> entities() {
		return entities;
	}

	/** Host: ticks every entity that is not removed, then forgets the removed ones. */
	public void tickEntities() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	@Nullable
	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	private static boolean intersects(AABB a, AABB b) {
		return a.f_82288_ < b.f_82291_ && a.f_82291_ > b.f_82288_ && a.f_82289_ < b.f_82292_ && a.f_82292_ > b.f_82289_ && a.f_82290_ < b.f_82293_ && a.f_82293_ > b.f_82290_;
	}

	@Override
	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : entities)
			if (e != except && !e.m_213877_() && intersects(e.m_20191_(), box) && filter.test(e))
				out.add(e);
		return out;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && intersects(e.m_20191_(), box) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p && !p.m_213877_())
				out.add(p);
		return out;
	}

	// ---- time, difficulty, misc

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public long m_46467_() {
		return gameTime;
	}

	public long m_46468_() {
		return dayTime;
	}

	/** Host: sets the time of day (not wrapped). */
	public void setDayTime(long time) {
		this.dayTime = time;
	}

	/** Host: one tick of game time and day time. */
	public void tickTime() {
		gameTime++;
		dayTime++;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	/** Host: sets the difficulty. */
	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(difficulty, dayTime, 0L, 1.0F);
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		// Always null, even on a server level.
		return null;
	}

	public BlockPos m_220360_() {
		return sharedSpawnPos;
	}

	public RecipeManager m_7465_() {
		return recipeManager;
	}

	/** Host: the recipe manager this level answers with. */
	public void setRecipeManager(RecipeManager recipeManager) {
		this.recipeManager = recipeManager;
	}

	/**
	 * Never assigned, so always null; vanilla always has registries.
	 */
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	// ---- recorded effects

	@Override
	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
	}

	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new ShownParticle(particle, x, y, z, dx, dy, dz, 1, 0.0D));
	}

	/**
	 * Empty body: level events are dropped, where vanilla plays or sends them to players.
	 */
	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
	}

	/** Host: a tree grows at pos from its configured feature in the data (the spot is cleared; restored if it cannot grow). */
	public boolean placeFeature(ResourceKey<ConfiguredFeature<?, ?>> feature, BlockPos pos, BlockState replaced) {
		com.google.gson.JsonObject json = standin.DataLoader.json("worldgen/configured_feature").get(feature.m_135782_());
		if (json == null)
			return false;
		m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
		if (!standin.TreeFeatures.place(this, json, pos, f_46441_)) {
			m_7731_(pos, replaced, 4);
			return false;
		}
		return true;
	}

	/** Recorded sounds, oldest first. */
	public List<PlayedSound> sounds() {
		return sounds;
	}

	/** Recorded particles (client ones and those a server level sent), oldest first. */
	public List<ShownParticle> particles() {
		return particles;
	}

	public record PlayedSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public record ShownParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz, int count, double speed) {
	}
}
