/*
 * Drives a ground mob on the server that, once hit by a living entity, waits a short panic delay,
 * gains a long f_19609_ effect and runs straight away from its attacker, while at night it keeps a
 * short f_19609_ effect topped up and drops it by day. Damage in m_6469_ sets the shared state
 * fields, the tick method counts the panic and effect timers down, and FleeFromAttackerGoal reads
 * and decrements fleeTimer. Every 20 ticks the tick also refreshes an f_19606_ effect and runs the
 * night check, which stands aside while attack state is set. State goes to and from a CompoundTag,
 * and the attacker is looked up again by UUID on the first tick after loading.
 */
package net.mcreator.all.in.one.entity;

import java.util.EnumSet;
import java.util.UUID;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class HuldufolkEntity extends PathfinderMob {

	// ──────────────────────────────────────────
	// Configurable Parameters
	// ──────────────────────────────────────────
	private static final int RESISTANCE_DURATION = 100;
	/**
	 * Amplifiers count from zero, so 1 is the second level.
	 */
	private static final int RESISTANCE_AMPLIFIER = 1;
	/**
	 * Ticks; sets both the effect length and invisibilityTimer, whose reaching zero ends the
	 * attack state.
	 */
	private static final int INVISIBILITY_ON_HIT = 1200;
	/**
	 * Kept short because each night check renews it.
	 */
	private static final int NIGHT_INVISIBILITY_DURATION = 200;
	/**
	 * Counted down only by the flee goal; set on the hit and again when the panic delay ends.
	 */
	private static final int FLEE_DURATION = 100;
	private static final int PANIC_DELAY_TICKS = 40;
	private static final int ATTACKER_SEARCH_RADIUS = 32;
	private static final double FLEE_SPEED = 1.8;
	private static final int EFFECT_CHECK_INTERVAL = 20;

	/**
	 * Not saved, so it restarts at zero after loading.
	 */
	private int effectCheckTimer = 0;

	// ──────────────────────────────────────────
	// Sound ResourceLocations
	// ──────────────────────────────────────────
	private static final ResourceLocation RL_EVOKER_SUMMON = new ResourceLocation("minecraft:entity.evoker.prepare_summon");
	private static final ResourceLocation RL_HORN_0 = new ResourceLocation("minecraft:item.goat_horn.sound.0");
	private static final ResourceLocation RL_HORN_1 = new ResourceLocation("minecraft:item.goat_horn.sound.1");
	private static final ResourceLocation RL_HURT_1 = new ResourceLocation("all_in_one:huldufolk_hurt1");
	private static final ResourceLocation RL_HURT_2 = new ResourceLocation("all_in_one:huldufolk_hurt2");
	private static final ResourceLocation RL_LAUGH_1 = new ResourceLocation("all_in_one:huldufolk_laugh1");
	private static final ResourceLocation RL_LAUGH_2 = new ResourceLocation("all_in_one:huldufolk_laugh2");
	private static final ResourceLocation RL_LAUGH_3 = new ResourceLocation("all_in_one:huldufolk_laugh3");

	// ──────────────────────────────────────────
	// State variables
	// ──────────────────────────────────────────
	private boolean wasAttacked = false;
	private int invisibilityTimer = 0;
	/**
	 * Counts down only while wasAttacked; the attack effect starts on the tick it reaches zero.
	 */
	private int panicDelay = 0;
	private int fleeTimer = 0;
	/**
	 * Limits the vanishing sound to once per night; cleared by day, by a hit and during attack
	 * state.
	 */
	private boolean hasPlayedNightSound = false;
	/**
	 * Lets the day branch tell the first day check after night from later ones.
	 */
	private boolean wasNightLastTick = false;
	/**
	 * Set once the reappearing sound plays, so becomeVisible stays silent on repeat calls until a
	 * vanish or a hit clears it.
	 */
	private boolean hasPlayedVisibilitySound = false;
	/**
	 * Not saved; after loading it is rebuilt from lastAttackerUUID.
	 */
	private LivingEntity lastAttacker = null;
	private UUID lastAttackerUUID = null;
	/**
	 * Set by loading so restoreLastAttacker searches only on the first server tick afterward.
	 */
	private boolean justLoaded = false;

	// ──────────────────────────────────────────
	// Constructor
	// ──────────────────────────────────────────
	public HuldufolkEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; the type comes from the registered HULDUFOLK object.
		this(AllInOneModEntities.HULDUFOLK.get(), world);
	}

	public HuldufolkEntity(EntityType<HuldufolkEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6F);
		this.f_21364_ = 2;
		this.m_21557_(false);
		this.m_6210_();
	}


	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Override getPathfindingMalus to make lava completely impassable.
	 */
	@Override
	public float m_21439_(BlockPathTypes nodeType) {
		// Larger values make the pathfinder avoid a node type more; fire damage costs the most at
		// 16, and unlisted types keep the parent's value.
		switch (nodeType) {
			case LAVA:
				return -1.0F;
			case DANGER_OTHER:
				return 6.0F;
			case DAMAGE_OTHER:
				return 8.0F;
			case WATER:
				return 8.0F;
			case WATER_BORDER:
				return 4.0F;
			case DAMAGE_FIRE:
				return 16.0F;
			case DANGER_FIRE:
				return 8.0F;
			default:
				return super.m_21439_(nodeType);
		}
	}

	// ──────────────────────────────────────────
	// Save / Load
	// ──────────────────────────────────────────
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("WasAttacked", wasAttacked);
		tag.m_128405_("InvisibilityTimer", invisibilityTimer);
		tag.m_128405_("FleeTimer", fleeTimer);
		tag.m_128405_("PanicDelay", panicDelay);
		tag.m_128379_("HasPlayedNightSound", hasPlayedNightSound);
		tag.m_128379_("WasNightLastTick", wasNightLastTick);
		tag.m_128379_("HasPlayedVisibilitySound", hasPlayedVisibilitySound);
		// A live attacker's UUID wins; otherwise a UUID kept from an earlier load is saved again,
		// so an attacker not yet found survives another save. Nothing is written when neither
		// exists.
		UUID toSave = this.lastAttacker != null ? this.lastAttacker.m_20148_() : this.lastAttackerUUID;
		if (toSave != null) {
			tag.m_128362_("LastAttackerUUID", toSave);
		}
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.wasAttacked = tag.m_128471_("WasAttacked");
		this.invisibilityTimer = tag.m_128451_("InvisibilityTimer");
		this.fleeTimer = tag.m_128451_("FleeTimer");
		this.panicDelay = tag.m_128451_("PanicDelay");
		this.hasPlayedNightSound = tag.m_128471_("HasPlayedNightSound");
		this.wasNightLastTick = tag.m_128471_("WasNightLastTick");
		this.hasPlayedVisibilitySound = tag.m_128471_("HasPlayedVisibilitySound");
		if (tag.m_128441_("LastAttackerUUID")) {
			this.lastAttackerUUID = tag.m_128342_("LastAttackerUUID");
		}
		// The attacker cannot be looked up during loading, so the search waits for the first tick.
		this.justLoaded = true;
	}

	// ──────────────────────────────────────────
	// Sound helpers
	// ──────────────────────────────────────────
	private void playEvokerSound(float pitch) {
		// Pitch 0.8 marks reappearing and 1.0 marks vanishing.
		this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(RL_EVOKER_SUMMON), this.m_5720_(), 1.0F, pitch);
	}

	private void becomeVisible() {
		if (this.m_21023_(MobEffects.f_19609_)) {
			this.m_21195_(MobEffects.f_19609_);
		}
		if (!this.hasPlayedVisibilitySound) {
			this.playEvokerSound(0.8f);
			this.hasPlayedVisibilitySound = true;
		}
	}

	/**
	 * Clears the flag so the next becomeVisible plays its sound again.
	 */
	private void playBecomingInvisibleSound() {
		this.playEvokerSound(1.0f);
		this.hasPlayedVisibilitySound = false;
	}

	// ──────────────────────────────────────────
	// Restore attacker after world reload
	// ──────────────────────────────────────────
	private void restoreLastAttacker() {
		// The flag is cleared before the checks, so a failed search is never retried.
		if (!this.justLoaded) {
			return;
		}
		this.justLoaded = false;
		// No search when the saved attack is over, since the flee goal would not run anyway.
		if (this.lastAttackerUUID == null || !this.wasAttacked || this.fleeTimer <= 0) {
			return;
		}
		for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(ATTACKER_SEARCH_RADIUS))) {
			// If no living match is found, lastAttacker stays null and the flee goal stays idle.
			if (entity.m_6084_() && entity.m_20148_().equals(this.lastAttackerUUID)) {
				this.lastAttacker = entity;
				return;
			}
		}
	}

	private void applyAttackInvisibility() {
		// Skipped when the effect is present, leaving timers unchanged. Example: a hit at tick 0
		// sets fleeTimer 100 and panicDelay 40; at tick 40 this resets fleeTimer to 100 and
		// invisibilityTimer to 1200, so attack state clears near tick 1240.
		if (!this.m_21023_(MobEffects.f_19609_)) {
			this.invisibilityTimer = INVISIBILITY_ON_HIT;
			this.fleeTimer = FLEE_DURATION;
			this.hasPlayedVisibilitySound = false;
			this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, INVISIBILITY_ON_HIT, 0, false, true));
			this.playBecomingInvisibleSound();
		}
	}

	private void manageResistanceEffect() {
		MobEffectInstance cur = this.m_21124_(MobEffects.f_19606_);
		// A 100-tick instance checked every 20 ticks is at or below RESISTANCE_DURATION at each
		// check, so it is swapped for a fresh one each time; only a longer instance from elsewhere
		// is left alone.
		if (cur == null || cur.m_19557_() <= RESISTANCE_DURATION) {
			if (cur != null) {
				this.m_21195_(MobEffects.f_19606_);
			}
			this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, RESISTANCE_DURATION, RESISTANCE_AMPLIFIER, false, false));
		}
	}

	private void manageNightInvisibilityEffect() {
		// Standing aside during attack state keeps night handling from renewing or stripping the
		// attack effect.
		if (this.wasAttacked) {
			this.hasPlayedNightSound = false;
			return;
		}
		// Example: game time 37000 gives 13000, the first tick counted as night; 23001 onward
		// counts as day.
		long time = this.m_9236_().m_46468_() % 24000L;
		boolean isNight = time >= 13000L && time <= 23000L;
		if (isNight) {
			MobEffectInstance cur = this.m_21124_(MobEffects.f_19609_);
			if (cur == null || cur.m_19557_() <= NIGHT_INVISIBILITY_DURATION) {
				if (cur != null) {
					this.m_21195_(MobEffects.f_19609_);
				}
				this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, NIGHT_INVISIBILITY_DURATION, 0, false, true));
				this.hasPlayedVisibilitySound = false;
				// The vanishing sound plays only on the first renewal of a night.
				if (!this.hasPlayedNightSound) {
					this.playBecomingInvisibleSound();
					this.hasPlayedNightSound = true;
				}
			}
			this.wasNightLastTick = true;
		} else {
			// The first day check after night plays the reappearing sound unless becomeVisible
			// already has.
			if (this.wasNightLastTick) {
				becomeVisible();
			}
			// Removed on every day check, whatever applied it.
			if (this.m_21023_(MobEffects.f_19609_)) {
				this.m_21195_(MobEffects.f_19609_);
			}
			this.hasPlayedNightSound = false;
			this.wasNightLastTick = false;
		}
	}

	// ──────────────────────────────────────────
	// Flee Goal
	// ──────────────────────────────────────────
	class FleeFromAttackerGoal extends Goal {

		/**
		 * The argument is not stored; the goal reaches the mob through the enclosing instance.
		 */
		FleeFromAttackerGoal(HuldufolkEntity entity) {
			this.m_7021_(EnumSet.of(Flag.MOVE));
		}

		private boolean isActive() {
			// Start and continue share this test, so the goal stops once fleeTimer runs out, the
			// attacker's m_6084_ turns false or attack state clears.
			return HuldufolkEntity.this.wasAttacked && HuldufolkEntity.this.fleeTimer > 0 && HuldufolkEntity.this.lastAttacker != null && HuldufolkEntity.this.lastAttacker.m_6084_();
		}

		@Override
		public boolean m_8036_() {
			return this.isActive();
		}

		@Override
		public boolean m_8045_() {
			return this.isActive();
		}

		@Override
		public void m_8037_() {
			LivingEntity attacker = HuldufolkEntity.this.lastAttacker;
			if (attacker == null || !attacker.m_6084_()) {
				return;
			}
			Vec3 dir = new Vec3(HuldufolkEntity.this.m_20185_() - attacker.m_20185_(), 0.0, HuldufolkEntity.this.m_20189_() - attacker.m_20189_());
			// A zero vector means both stand at the same x and z and cannot be normalised; no
			// target is set, but the timer still ticks down.
			if (dir.m_82556_() > 0.0) {
				dir = dir.m_82541_();
				double fleeDistance = 15.0;
				// Example: mob at x 10, z 0 and attacker at x 7, z -4 give (3, 4), length 5, unit
				// (0.6, 0.8), so the target is x 19, z 12.
				double tx = HuldufolkEntity.this.m_20185_() + dir.f_82479_ * fleeDistance;
				double tz = HuldufolkEntity.this.m_20189_() + dir.f_82481_ * fleeDistance;
				BlockPos target = new BlockPos((int) tx, (int) HuldufolkEntity.this.m_20186_(), (int) tz);
				// These limits stop the two loops in a fully solid or fully empty column.
				int maxY = HuldufolkEntity.this.m_9236_().m_151558_();
				int minY = HuldufolkEntity.this.m_9236_().m_141937_();
				// Climb up until the target is an air block
				while (!HuldufolkEntity.this.m_9236_().m_8055_(target).m_60795_() && target.m_123342_() < maxY) {
					target = target.m_7494_();
				}
				// Drop down while the block below is air
				while (HuldufolkEntity.this.m_9236_().m_8055_(target.m_7495_()).m_60795_() && target.m_123342_() > minY) {
					target = target.m_7495_();
				}
				// A new target is issued each time the goal ticks, so the path tracks a moving
				// attacker.
				HuldufolkEntity.this.m_21573_().m_26519_(target.m_123341_(), target.m_123342_(), target.m_123343_(), FLEE_SPEED);
			}
			HuldufolkEntity.this.fleeTimer--;
		}

		@Override
		public void m_8041_() {
			// If the goal stops while the effect timer still runs, attack state is kept and the
			// tick clears it later.
			if (HuldufolkEntity.this.fleeTimer <= 0 && HuldufolkEntity.this.invisibilityTimer <= 0) {
				HuldufolkEntity.this.wasAttacked = false;
				HuldufolkEntity.this.lastAttacker = null;
				HuldufolkEntity.this.lastAttackerUUID = null;
				HuldufolkEntity.this.m_21573_().m_26573_();
				HuldufolkEntity.this.becomeVisible();
			}
		}
	}

	@Override
	protected void m_8099_() {
		// Priority 0 lets fleeing win over strolling for movement.
		this.f_21345_.m_25352_(0, new HuldufolkEntity.FleeFromAttackerGoal(this));
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
	}

	// ──────────────────────────────────────────
	// Main tick — effect checks every 20 ticks
	// ──────────────────────────────────────────
	@Override
	public void m_8119_() {
		super.m_8119_();
		// Everything below runs only when m_5776_ is false; otherwise just the parent tick runs.
		if (this.m_9236_().m_5776_()) {
			return;
		}
		// Runs first so a restored attacker is set before any timer can end the attack state.
		this.restoreLastAttacker();

		this.effectCheckTimer++;
		if (this.effectCheckTimer >= EFFECT_CHECK_INTERVAL) {
			this.effectCheckTimer = 0;
			this.manageResistanceEffect();
			this.manageNightInvisibilityEffect();
		}

		if (this.panicDelay > 0 && this.wasAttacked) {
			this.panicDelay--;
			if (this.panicDelay == 0) {
				this.applyAttackInvisibility();
			}
		}

		if (this.invisibilityTimer > 0) {
			this.invisibilityTimer--;
			// The end of the attack effect also ends flight and forgets the attacker, even if the
			// flee goal has not stopped.
			if (this.invisibilityTimer == 0 && this.wasAttacked) {
				this.wasAttacked = false;
				this.fleeTimer = 0;
				this.lastAttacker = null;
				this.lastAttackerUUID = null;
				this.becomeVisible();
			}
		}
	}

	// ──────────────────────────────────────────
	// Hurt / Kill
	// ──────────────────────────────────────────
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Only damage whose m_7639_ is a LivingEntity changes state; super runs for every source.
		if (!this.m_9236_().m_5776_() && source.m_7639_() instanceof LivingEntity attacker) {
			boolean newAttacker = this.lastAttacker == null || !this.lastAttacker.equals(attacker);
			// A repeat hit by the same attacker during attack state leaves timers alone; a new
			// attacker restarts the panic delay, and a running fleeTimer is kept.
			if (!this.wasAttacked || newAttacker) {
				this.wasAttacked = true;
				this.panicDelay = PANIC_DELAY_TICKS;
				this.lastAttacker = attacker;
				this.lastAttackerUUID = attacker.m_20148_();
				this.hasPlayedVisibilitySound = false;
				if (this.fleeTimer <= 0) {
					this.fleeTimer = FLEE_DURATION;
				}
			}
			// Any living-source hit strips the effect and clears the night flags, so night logic
			// starts afresh once attack state ends.
			if (this.m_21023_(MobEffects.f_19609_)) {
				this.m_21195_(MobEffects.f_19609_);
				this.hasPlayedNightSound = false;
				this.wasNightLastTick = false;
			}
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// After the parent's handling, a living killer gets f_19614_ for 300 ticks at amplifier 1.
		if (!this.m_9236_().m_5776_() && source.m_7639_() instanceof LivingEntity killer) {
			killer.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300, 1, false, true));
		}
	}

	// ──────────────────────────────────────────
	// Sounds
	// ──────────────────────────────────────────
	@Override
	public SoundEvent m_7515_() {
		// Nineteen calls in twenty return no sound; otherwise each horn has an even chance, so
		// each plays on 1 call in 40.
		if (this.f_19796_.m_188503_(20) != 0) {
			return null;
		}
		ResourceLocation rl = this.f_19796_.m_188503_(2) == 0 ? RL_HORN_0 : RL_HORN_1;
		return ForgeRegistries.SOUND_EVENTS.getValue(rl);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(this.f_19796_.m_188499_() ? RL_HURT_1 : RL_HURT_2);
	}

	public SoundEvent m_5592_() {
		ResourceLocation[] laughs = {RL_LAUGH_1, RL_LAUGH_2, RL_LAUGH_3};
		// The index runs 0 to 2, each equally likely.
		return ForgeRegistries.SOUND_EVENTS.getValue(laughs[this.f_19796_.m_188503_(3)]);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(0.7F);
	}

	// ──────────────────────────────────────────
	// Spawning — SpawnPlacements
	// ──────────────────────────────────────────
	public static void init() {
		// Spawning needs the block below to carry either tag and m_45524_ at the spot above 7.
		SpawnPlacements.m_21754_(AllInOneModEntities.HULDUFOLK.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_) || world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_144266_)) && world.m_45524_(pos, 0) > 7);
	}

	// ──────────────────────────────────────────
	// Attributes
	// ──────────────────────────────────────────
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22284_, 0.0).m_22268_(Attributes.f_22277_, 16.0);
	}
}
