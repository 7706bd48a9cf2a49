/*
 * Defines a hostile mob that is constructed holding a randomly chosen sword and, at half health,
 * switches once into a second phase with an enchanted blade and a particle aura. The melee goal,
 * the player-target goal, the attack override and the damage override all write or read
 * lastAttackTime. As a result, a player target failing m_142065_() is held only while the mob
 * keeps fighting. phaseTwo is set by the health check in m_8119_ or read back from the saved
 * "PhaseTwo" flag, and the particle fields it drives can be tuned through public setters and
 * presets.
 */
package net.mcreator.all.in.one.entity;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class BreeckEntity extends Monster {

	/**
	 * Both are looked up through ForgeRegistries.SOUND_EVENTS on each sound request, and
	 * RL_AMBIENT serves both m_7515_ and m_5592_.
	 */
	private static final ResourceLocation RL_AMBIENT = new ResourceLocation("block.decorated_pot.shatter");
	private static final ResourceLocation RL_HURT = new ResourceLocation("block.decorated_pot.hit");

	private static final double CHASE_SPEED = 1.4D;
	private static final double WANDER_SPEED = 1.0D;

	/**
	 * Compared with differences of m_46467_(): a target failing m_142065_() is kept while at most
	 * 600 of those units have passed since lastAttackTime.
	 */
	private static final int TARGET_PERSISTENCE_TIME = 600;

	// === PHASE 2 ===
	private static final float PHASE2_HEALTH_THRESHOLD = 0.50f;

	// === PARAMÈTRES DES PARTICULES ===
	private double particleBaseHeight = 0.6D;
	/**
	 * Tuning state read on every tick by spawnEnchantParticles while phaseTwo holds; the setters
	 * clamp their inputs, but the presets assign directly.
	 */
	private double particleHeightVariation = 1.2D;
	private double particleMaxDistance = 0.8D;
	private int particleMinCount = 1;
	private int particleMaxCount = 3;
	private double particleFloatSpeed = 0.02D;

	/**
	 * Set true by activatePhaseTwo or loaded from the saved tag; nothing else here writes it.
	 */
	private boolean phaseTwo = false;
	/**
	 * Game-time stamp from m_46467_(), refreshed on a landed melee swing, in m_7327_, and when a
	 * valid attacker deals damage; the player-target goal measures elapsed time against it.
	 */
	private long lastAttackTime = 0;

	/**
	 * Delegates to the main constructor with the registered BREECK type, so both paths run the
	 * same setup, including the sword pick.
	 */
	public BreeckEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AllInOneModEntities.BREECK.get(), world);
	}

	public BreeckEntity(EntityType<BreeckEntity> type, Level world) {
		super(type, world);
		m_274367_(1.0f);
		this.f_21364_ = 15;
		m_21557_(false);
		m_21530_();
		// Runs last, after super and the other setup calls; it returns early when m_5776_() is
		// true, which leaves the hand empty.
		giveRandomSword();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		this.f_21345_.m_25352_(0, new FloatGoal(this));

		// The anonymous subclass widens reach and keeps chasing; CHASE_SPEED 1.4 is passed both to
		// the goal and to the repath call.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, CHASE_SPEED, true) {
			@Override
			protected double m_6639_(LivingEntity target) {
				// Adds 2.0 to whatever reach the parent computes, and m_6739_ compares
				// distToEnemySqr against this same widened value.
				return super.m_6639_(target) + 2.0D;
			}

			@Override
			public boolean m_8045_() {
				LivingEntity target = this.f_25540_.m_5448_();
				// A missing or dead target ends the goal before any repath call is made.
				if (target == null || !target.m_6084_()) return false;

				// relance la poursuite quand la navigation s'est arrêtée
				if (this.f_25540_.m_21573_().m_26571_() && this.f_25540_.m_20280_(target) > 4.0D) {
					// Repath happens only when m_20280_ exceeds 4.0, so a close target is left to
					// the parent's own check.
					this.f_25540_.m_21573_().m_5624_(target, CHASE_SPEED);
				}
				return super.m_8045_();
			}

			@Override
			protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
				super.m_6739_(enemy, distToEnemySqr);
				// Repeats a hit test after super has run: the swing time is stored only when the
				// enemy is within the widened reach and m_25565_() is at most 0, so ticks out of
				// range don't extend target persistence.
				if (distToEnemySqr <= this.m_6639_(enemy) && this.m_25565_() <= 0) {
					lastAttackTime = BreeckEntity.this.m_9236_().m_46467_();
				}
			}
		});

		this.f_21345_.m_25352_(2, new MoveTowardsRestrictionGoal(this, WANDER_SPEED));
		this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, WANDER_SPEED));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());

		// Scans players at interval 10, and the predicate drops any player for which m_7500_() or
		// m_5833_() is true at selection time.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Player>(
				this, Player.class, 10, true, false,
				entity -> !(entity instanceof Player p && (p.m_7500_() || p.m_5833_()))
		) {
			@Override
			public boolean m_8045_() {
				if (!super.m_8045_()) return false;
				LivingEntity cur = this.f_26135_.m_5448_();
				// The same exclusion is applied to the held target, because the predicate only
				// filters candidates and a player's flags can change after being picked.
				if (cur instanceof Player p && (p.m_7500_() || p.m_5833_()))
					return false;
				// Worked example: with lastAttackTime 1000, a time of 1600 gives 600 and the
				// target is kept, while 1601 drops it. A target passing m_142065_() skips this
				// timer.
				if (cur != null && !cur.m_142065_()) {
					return BreeckEntity.this.m_9236_().m_46467_() - lastAttackTime <= TARGET_PERSISTENCE_TIME;
				}
				return true;
			}
		});

		// Iron golems rank below the revenge goal and the player goal.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	@Override
	public float m_21439_(BlockPathTypes nodeType) {
		// Per-node-type values: the water and other-damage types get positive weights, lava gets
		// -1 and both fire types get 0; any other type falls back to super.
		return switch (nodeType) {
			case WATER -> 8.0f;
			case WATER_BORDER -> 4.0f;
			case LAVA -> -1.0f;
			case DAMAGE_FIRE -> 0.0f;
			case DANGER_FIRE -> 0.0f;
			case DAMAGE_OTHER -> 8.0f;
			case DANGER_OTHER -> 6.0f;
			default -> super.m_21439_(nodeType);
		};
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// The key must match the one read in m_7378_, where it is read after super so the flag
		// survives saving and reloading.
		tag.m_128379_("PhaseTwo", phaseTwo);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.phaseTwo = tag.m_128471_("PhaseTwo");
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// Runs only where m_5776_() is false and only while phaseTwo is false, so activatePhaseTwo
		// runs once. With 180 max health from createAttributes, the switch happens at 90 or below.
		if (!phaseTwo && !this.m_9236_().m_5776_() &&
				this.m_21223_() <= this.m_21233_() * PHASE2_HEALTH_THRESHOLD) {
			activatePhaseTwo();
		}

		// Emits particles on every tick while phaseTwo holds; the instanceof check supplies the
		// ServerLevel that spawnEnchantParticles takes.
		if (phaseTwo && !this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel server) {
			spawnEnchantParticles(server);
		}
	}

	private void activatePhaseTwo() {
		// The flag is set before the sword and sounds, so the check in m_8119_ does not re-enter
		// on the next tick.
		this.phaseTwo = true;

		ItemStack sword = this.m_21205_().m_41777_();
		// An empty hand or a non-SwordItem is replaced with Items.f_42388_ before the enchantments
		// are added.
		if (sword.m_41619_() || !(sword.m_41720_() instanceof SwordItem))
			sword = new ItemStack(Items.f_42388_);

		// Adds three enchantments at levels 5, 2 and 2, then puts the stack in the main hand.
		sword.m_41663_(Enchantments.f_44977_, 5);
		sword.m_41663_(Enchantments.f_44980_, 2);
		sword.m_41663_(Enchantments.f_44981_, 2);
		this.m_21008_(InteractionHand.MAIN_HAND, sword);

		if (this.m_9236_() instanceof ServerLevel server) {
			BlockPos pos = this.m_20183_();
			// Plays two sounds at the block position in SoundSource.HOSTILE, at volumes 1.5 and
			// 1.0 and both at pitch 1.0.
			server.m_5594_(null, pos, SoundEvents.f_11887_,
					SoundSource.HOSTILE, 1.5F, 1.0F);
			server.m_5594_(null, pos, SoundEvents.f_12053_,
					SoundSource.HOSTILE, 1.0F, 1.0F);
		}
	}

	private void spawnEnchantParticles(ServerLevel server) {
		// Count is min plus a random extra when max exceeds min, and exactly min otherwise. With
		// the defaults 1 and 3, the bound passed is 3, giving 1 to 3 particles if m_188503_
		// returns 0 up to one less than the bound.
		int count = particleMinCount + (particleMaxCount > particleMinCount ?
				this.f_19796_.m_188503_(particleMaxCount - particleMinCount + 1) : 0);

		for (int i = 0; i < count; i++) {
			// Each m_188500_() value is centred by subtracting 0.5. Taking that value as 0 to 1,
			// the default distance 0.8 gives horizontal offsets from -0.8 to 0.8, and variation
			// 1.2 gives ±0.6 around base 0.6, so heights run from 0.0 to 1.2 above m_20186_().
			double offsetX = (this.f_19796_.m_188500_() - 0.5D) * particleMaxDistance * 2;
			double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * particleMaxDistance * 2;
			double offsetY = (this.f_19796_.m_188500_() - 0.5D) * particleHeightVariation;
			double speedX = (this.f_19796_.m_188500_() - 0.5D) * particleFloatSpeed;
			// Vertical speed is not centred, so it ranges from 0 to particleFloatSpeed, while the
			// horizontal speeds spread ±half of it (±0.01 at the default 0.02).
			double speedY = this.f_19796_.m_188500_() * particleFloatSpeed;
			double speedZ = (this.f_19796_.m_188500_() - 0.5D) * particleFloatSpeed;

			// Each particle is sent individually, with a count argument of 0 followed by the three
			// speed values and 1.0.
			server.m_8767_(
					ParticleTypes.f_123809_,
					this.m_20185_() + offsetX,
					this.m_20186_() + particleBaseHeight + offsetY,
					this.m_20189_() + offsetZ,
					0, speedX, speedY, speedZ, 1.0D
			);
		}
	}

	@Override
	public boolean m_7327_(Entity target) {
		if (target instanceof LivingEntity livingTarget) {
			// Stamps the attack time before any damage, which keeps a player target failing
			// m_142065_() for up to another 600 units.
			this.lastAttackTime = this.m_9236_().m_46467_();
			float baseDamage = (float) this.m_21133_(Attributes.f_22281_);
			// Extra damage on top of the normal hit: if the attribute reads the 12.0 from
			// createAttributes, that is 3.6 normally and 6.0 in phase two.
			float extraDamageRatio = phaseTwo ? 0.50f : 0.30f;
			float extraDamage = baseDamage * extraDamageRatio;
			livingTarget.m_6469_(
					this.m_269291_().m_269425_(),
					extraDamage
			);
			// Zeroed between the extra hit and the super call that deals the normal hit.
			livingTarget.f_19802_ = 0;
			return super.m_7327_(target);
		}
		// Non-living targets get only the normal hit and leave lastAttackTime unchanged.
		return super.m_7327_(target);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Three damage types are rejected with false, before super and before any retargeting.
		if (source.m_276093_(DamageTypes.f_268631_)) return false;
		if (source.m_276093_(DamageTypes.f_268671_)) return false;
		if (source.m_276093_(DamageTypes.f_268722_)) return false;

		// Where m_5776_() is false, a living attacker becomes the target unless it is a player
		// with m_7500_() or m_5833_() true, the same exclusion the target goals use; the damage
		// still reaches super either way.
		if (!this.m_9236_().m_5776_() && source.m_7639_() instanceof LivingEntity attacker) {
			boolean isValid = !(attacker instanceof Player player) || (!player.m_7500_() && !player.m_5833_());
			if (isValid) {
				this.m_6710_(attacker);
				this.lastAttackTime = this.m_9236_().m_46467_();
			}
		}

		return super.m_6469_(source, amount);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		// The old stack is read before super runs. Its slot modifiers are removed, and after super
		// the new stack's modifiers are added; attributes with no instance on this mob are
		// skipped.
		ItemStack oldItem = this.m_6844_(slot);
		if (!oldItem.m_41619_()) {
			oldItem.m_41638_(slot).forEach((attr, mod) -> {
				AttributeInstance inst = this.m_21051_(attr);
				if (inst != null) inst.m_22130_(mod);
			});
		}

		super.m_8061_(slot, stack);

		if (!stack.m_41619_()) {
			stack.m_41638_(slot).forEach((attr, mod) -> {
				AttributeInstance inst = this.m_21051_(attr);
				if (inst != null) inst.m_22118_(mod);
			});
		}
	}

	private void giveRandomSword() {
		if (this.m_9236_().m_5776_()) return;

		TagKey<Item> swordsTag = ItemTags.create(new ResourceLocation("minecraft:swords"));
		// Collects the holders of each named set returned for the tag, and the SwordItem filter
		// drops any non-sword entries.
		var swordsList = BuiltInRegistries.f_257033_.m_203431_(swordsTag)
				.stream()
				.flatMap(HolderSet.Named::m_203614_)
				.map(Holder::m_203334_)
				.filter(item -> item instanceof SwordItem)
				.toList();

		// An empty list falls back to Items.f_42388_; otherwise each listed sword is equally
		// likely.
		ItemStack sword = swordsList.isEmpty()
				? new ItemStack(Items.f_42388_)
				: new ItemStack(swordsList.get(this.f_19796_.m_188503_(swordsList.size())));

		this.m_21008_(InteractionHand.MAIN_HAND, sword);
	}

	// === MÉTHODES PUBLIQUES POUR CONTRÔLER LES PARTICULES ===

	/**
	 * Définit la hauteur de base où apparaissent les particules
	 * @param height Hauteur en blocs au-dessus des pieds, bornée entre 0 et 2
	 */
	public void setParticleBaseHeight(double height) {
		// Clamped into 0 to 2, so 3.5 becomes 2.0 and -1 becomes 0.
		this.particleBaseHeight = Math.max(0, Math.min(2.0, height));
	}

	/**
	 * Définit la variation verticale des particules
	 * @param variation Écart vertical (0.6 = +/- 0.3 blocs autour de la hauteur de base)
	 */
	public void setParticleHeightVariation(double variation) {
		// Only negatives are clamped, to 0; unlike the base height, there is no upper bound.
		this.particleHeightVariation = Math.max(0, variation);
	}

	/**
	 * Définit la distance maximale horizontale des particules
	 * @param distance Distance en blocs (0.8 = 0.8 blocs autour de l'entité)
	 */
	public void setParticleMaxDistance(double distance) {
		this.particleMaxDistance = Math.max(0, distance);
	}

	/**
	 * Définit la vitesse de montée des particules
	 * @param speed Vitesse verticale (0.02 = lent, 0.05 = rapide)
	 */
	public void setParticleFloatSpeed(double speed) {
		// Negatives become 0, which gives zero speed in every direction.
		this.particleFloatSpeed = Math.max(0, speed);
	}

	/**
	 * Définit le nombre de particules générées par tick
	 * @param min Nombre minimum
	 * @param max Nombre maximum
	 */
	public void setParticleCountRange(int min, int max) {
		// max is clamped against the raw min, not the clamped one. So (3, 1) gives 3 and 3, which
		// is exactly 3 per tick, while (-2, -5) gives 0 and -2, and spawnEnchantParticles then
		// emits 0.
		this.particleMinCount = Math.max(0, min);
		this.particleMaxCount = Math.max(min, max);
	}

	// === PRÉSETS POUR FACILITER L'UTILISATION ===

	/**
	 * Particules autour du bas du corps (jambes)
	 * Idéal pour une finition élégante près du sol
	 */
	public void setParticlesLowerBody() {
		// Presets assign fields directly and bypass the setter clamps; this preset and the next
		// leave count and float speed as they were.
		this.particleBaseHeight = 0.5D;
		this.particleHeightVariation = 1.0D;
		this.particleMaxDistance = 0.8D;
	}

	/**
	 * Particules autour du haut du corps (torse)
	 * Ambiance mystique au-dessus
	 */
	public void setParticlesUpperBody() {
		this.particleBaseHeight = 1.2D;
		this.particleHeightVariation = 0.8D;
		this.particleMaxDistance = 0.8D;
	}

	/**
	 * Particules autour du corps entier
	 * Aura enchantée complète
	 */
	public void setParticlesFullBody() {
		this.particleBaseHeight = 1.0D;
		this.particleHeightVariation = 1.5D;
		this.particleMaxDistance = 1.0D;
	}

	/**
	 * Particules concentrées près du corps
	 * Effet plus puissant et visible
	 */
	public void setParticlesConcentrated() {
		// Also sets a count of 2 to 4 and a slower float speed, which later lower- or upper-body
		// presets keep.
		this.particleBaseHeight = 0.8D;
		this.particleHeightVariation = 0.6D;
		this.particleMaxDistance = 0.5D;
		this.particleMinCount = 2;
		this.particleMaxCount = 4;
		this.particleFloatSpeed = 0.01D;
	}

	/**
	 * Particules dispersées et légères
	 * Effet subtil et éthéré
	 */
	public void setParticlesDispersed() {
		// Variation 2.0 spreads heights ±1.0 around 1.0, so from 0.0 to 2.0 above m_20186_().
		this.particleBaseHeight = 1.0D;
		this.particleHeightVariation = 2.0D;
		this.particleMaxDistance = 1.5D;
		this.particleMinCount = 1;
		this.particleMaxCount = 5;
		this.particleFloatSpeed = 0.03D;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public boolean m_6785_(double distanceSq) {
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(RL_AMBIENT);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(RL_HURT);
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(RL_AMBIENT);
	}

	public static void init() {}

	/**
	 * The speed base is WANDER_SPEED × 0.3 = 0.3. Health 180 places the phase-two line at 90, and
	 * attack 12 yields the 3.6 or 6.0 extra damage in m_7327_.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, WANDER_SPEED * 0.3D)
				.m_22268_(Attributes.f_22276_, 180.0D)
				.m_22268_(Attributes.f_22284_, 40.0D)
				.m_22268_(Attributes.f_22281_, 12.0D)
				.m_22268_(Attributes.f_22277_, 35.0D)
				.m_22268_(Attributes.f_22278_, 0.8D);
	}
}
