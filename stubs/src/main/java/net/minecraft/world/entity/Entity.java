// Stand-in for Minecraft: Entity, the base of everything that exists and moves in a level.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private final int id = nextId++;
	private UUID uuid;
	public final RandomSource f_19796_;
	public int f_19797_;
	public int f_19802_;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	public float f_19859_;
	public boolean f_19812_;
	public boolean f_19864_;
	private EntityDimensions dimensions;
	private AABB bb;
	private float eyeHeight;
	private boolean shiftKeyDown;
	@Nullable private RemovalReason removalReason;
	private final Set<String> tags = new LinkedHashSet<>();
	private CompoundTag persistentData;
	private int remainingFireTicks;
	private int ticksFrozen;
	private final List<Entity> passengers = new ArrayList<>();
	@Nullable private Entity vehicle;
	private final DamageSources damageSources = new DamageSources();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Shares the level's RandomSource, or null without a level; Minecraft gives each entity
		// its own.
		this.f_19796_ = level != null ? level.f_46441_ : null;
		this.uuid = f_19796_ != null ? new UUID(f_19796_.m_188505_(), f_19796_.m_188505_()) : UUID.randomUUID();
		this.dimensions = type.m_20680_();
		this.eyeHeight = dimensions.f_20378_ * 0.85F;
		this.bb = dimensions.m_20393_(0, 0, 0);
		this.m_8097_();
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public abstract Packet<ClientGamePacketListener> m_5654_();

	public Level m_9236_() { return level; }

	protected void m_284535_(Level level) { this.level = level; }

	public EntityType<?> m_6095_() { return type; }

	public int m_19879_() { return id; }

	public UUID m_20148_() { return uuid; }

	public DamageSources m_269291_() { return damageSources; }

	// position and movement

	public double m_20185_() { return x; }

	public double m_20186_() { return y; }

	public double m_20189_() { return z; }

	public Vec3 m_20182_() { return new Vec3(x, y, z); }

	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

	public void m_6034_(double x, double y, double z) {
		this.x = x; this.y = y; this.z = z;
		this.bb = dimensions.m_20393_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public void m_6027_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }

	public void m_6021_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }

	public Vec3 m_20184_() { return deltaMovement; }

	public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

	public void m_20334_(double dx, double dy, double dz) { m_20256_(new Vec3(dx, dy, dz)); }

	/**
	 * Empty here, so the step height is dropped; Minecraft's Entity stores it.
	 */
	public void m_274367_(float maxUpStep) {}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

	// rotation and looking

	public float m_146908_() { return yRot; }

	public void m_146922_(float yRot) { this.yRot = yRot; }

	public float m_146909_() { return xRot; }

	public void m_146926_(float xRot) { this.xRot = xRot; }

	public float m_6080_() { return 0.0F; }

	public void m_5616_(float yHeadRot) {}

	public void m_5618_(float yBodyRot) {}

	public Direction m_6350_() { return Direction.m_122364_(yRot); }

	public Vec3 m_20154_() {
		float pitch = xRot * ((float) Math.PI / 180F), yaw = -yRot * ((float) Math.PI / 180F);
		float cy = Mth.m_14089_(yaw), sy = Mth.m_14031_(yaw), cp = Mth.m_14089_(pitch), sp = Mth.m_14031_(pitch);
		return new Vec3(sy * cp, -sp, cy * cp);
	}

	public float m_20192_() { return eyeHeight; }

	public double m_20188_() { return y + eyeHeight; }

	public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }

	/**
	 * partialTick is ignored; Minecraft interpolates between the previous and current positions.
	 */
	public Vec3 m_20299_(float partialTick) { return m_146892_(); }

	public boolean m_6144_() { return shiftKeyDown; }

	/**
	 * Mirrors the shift key here; Minecraft's isCrouching checks for the crouching pose instead.
	 */
	public boolean m_6047_() { return shiftKeyDown; }

	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

	// size

	public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }

	/**
	 * Always uses the standing pose here, whereas Minecraft refreshes for the current pose.
	 */
	public void m_6210_() {
		this.dimensions = m_6972_(Pose.STANDING);
		this.eyeHeight = dimensions.f_20378_ * 0.85F;
		this.bb = dimensions.m_20393_(x, y, z);
	}

	public AABB m_20191_() { return bb; }

	public float m_20205_() { return dimensions.f_20377_; }

	// life

	public void m_8119_() { m_6075_(); }

	public void m_6075_() {
		if (remainingFireTicks > 0) remainingFireTicks--;
		for (Entity passenger : passengers) passenger.m_6034_(x, y + dimensions.f_20378_ * 0.75D + passenger.m_6049_(), z);
		this.f_19797_++;
	}

	public boolean m_6469_(DamageSource source, float amount) { return false; }

	public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public boolean m_5825_() { return type.m_20672_(); }

	public void m_20254_(int seconds) {
		int ticks = seconds * 20;
		if (remainingFireTicks < ticks) remainingFireTicks = ticks;
	}

	public int m_146888_() { return ticksFrozen; }

	public void m_146917_(int ticks) { this.ticksFrozen = ticks; }

	public boolean m_6084_() { return !m_213877_(); }

	public boolean m_5833_() { return false; }

	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

	public double m_6049_() { return 0.0D; }

	public boolean m_20160_() { return !passengers.isEmpty(); }

	/**
	 * Fails while already riding, whereas Minecraft dismounts first; it also skips Minecraft's
	 * checks for riding loops and whether the vehicle accepts the rider.
	 */
	public boolean m_20329_(Entity vehicle) {
		if (vehicle == this || this.vehicle != null) return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	@Nullable
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || level.f_46443_) return null;
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		item.m_32010_(10);
		level.m_7967_(item);
		return item;
	}

	// tags and removal

	public boolean m_20049_(String tag) { return tags.size() < 1024 && tags.add(tag); }

	public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null) removalReason = reason;
		m_8127_();
		for (Entity passenger : List.copyOf(passengers)) passenger.m_8127_();
		invalidateCaps();
	}

	public boolean m_213877_() { return removalReason != null; }

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION

	}

	// saving (Forge keeps the persistent data under "ForgeData")

	public CompoundTag getPersistentData() {
		if (persistentData == null) persistentData = new CompoundTag();
		return persistentData;
	}

	public boolean m_20223_(CompoundTag tag) {
		// Any removal blocks saving here; Minecraft still saves entities removed for a reason that
		// allows it, such as unloading to a chunk.
		if (m_213877_() || vehicle != null) return false;
		ResourceLocation key = EntityType.m_20613_(type);
		if (key == null) return false;
		tag.m_128359_("id", key.toString());
		m_20240_(tag);
		return true;
	}

	/**
	 * Writes only UUID, Fire, TicksFrozen and ForgeData before the subclass data; Minecraft also
	 * saves position, motion, rotation, tags, passengers and more.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128362_("UUID", uuid);
		tag.m_128405_("Fire", remainingFireTicks);
		tag.m_128405_("TicksFrozen", ticksFrozen);
		if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		if (tag.m_128403_("UUID")) this.uuid = tag.m_128342_("UUID");
		this.remainingFireTicks = tag.m_128451_("Fire");
		this.ticksFrozen = tag.m_128451_("TicksFrozen");
		if (tag.m_128425_("ForgeData", 10)) this.persistentData = tag.m_128469_("ForgeData").m_6426_();
		m_7378_(tag);
	}

	// Forge capabilities (Entity is a capability provider)

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Always empty here; Forge's Entity returns capabilities attached to it.
		return LazyOptional.empty();
	}

	public void invalidateCaps() {}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + EntityType.m_20613_(type) + " #" + id + " " + x + ", " + y + ", " + z + "]";
	}
}
