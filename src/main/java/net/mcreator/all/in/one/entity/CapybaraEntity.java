/*
 * Defines a breedable animal whose goals write its movement-speed attribute directly. Panic and
 * tempting raise it to fixed values, while ending those goals, or starting parent-following or
 * strolling, restores 0.165 for an m_6162_() instance or 0.15 otherwise. Two shared flags,
 * isPanicking and isFollowingFood, pause parent-following during panic and strolling while food is
 * followed. Offspring come from m_142606_, and init registers a ground spawn rule that checks the
 * block below and the value of m_45524_.
 */
package net.mcreator.all.in.one.entity;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CapybaraEntity extends Animal {

	private static final ResourceLocation RL_SAY_1 = new ResourceLocation("all_in_one:capybara_say1");
	private static final ResourceLocation RL_SAY_2 = new ResourceLocation("all_in_one:capybara_say2");
	private static final ResourceLocation RL_HURT_1 = new ResourceLocation("all_in_one:capybara_hurt1");
	private static final ResourceLocation RL_HURT_2 = new ResourceLocation("all_in_one:capybara_hurt2");
	private static final ResourceLocation RL_DEATH = new ResourceLocation("all_in_one:capybara_death");

	/**
	 * Absolute base values for the speed attribute, kept apart from the goals' own multipliers
	 * (2.0, 1.2, 1.1, 1.0): FOOD_SPEED is 0.15 × 1.15, BABY_SPEED 0.15 × 1.1 and PANIC_SPEED 0.15
	 * × 1.2.
	 */
	private static final double BASE_SPEED = 0.15D;
	private static final double FOOD_SPEED = 0.1725D; // quand elle suit de la nourriture
	private static final double BABY_SPEED = 0.165D; // bébé +10%
	private static final double PANIC_SPEED = 0.18D; // en panique

	/**
	 * Written only by the panic and tempt goals' start and stop methods, and read by the
	 * follow-parent and stroll goals.
	 */
	private boolean isFollowingFood = false;
	private boolean isPanicking = false;

	public CapybaraEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AllInOneModEntities.CAPYBARA.get(), world);
	}

	public CapybaraEntity(EntityType<CapybaraEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		this.f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new PanicGoal(this, 2.0D) {
			@Override
			public void m_8056_() {
				super.m_8056_();
				isPanicking = true;
				// Panic speed ignores m_6162_(), so a young instance also moves at 0.18 while
				// panicking.
				CapybaraEntity.this.setSpeed(PANIC_SPEED);
			}

			@Override
			public void m_8041_() {
				super.m_8041_();
				isPanicking = false;
				// Clearing the flag lets parent-following start again, and updateMovementSpeed
				// restores the age-based value.
				updateMovementSpeed();
			}
		});

		this.f_21345_.m_25352_(2, new FollowParentGoal(this, 1.2D) {
			@Override
			public boolean m_8036_() {
				// Requires m_6162_(), the same test that selects BABY_SPEED, and no panic; it is
				// checked on both start and continue, so a panic mid-follow ends it.
				return CapybaraEntity.this.m_6162_() && !isPanicking && super.m_8036_();
			}

			@Override
			public boolean m_8045_() {
				return CapybaraEntity.this.m_6162_() && !isPanicking && super.m_8045_();
			}

			@Override
			public void m_8056_() {
				super.m_8056_();
				// Re-applies the age-based speed on start and stop, overriding any value a
				// previous goal left.
				updateMovementSpeed();
			}

			@Override
			public void m_8041_() {
				super.m_8041_();
				updateMovementSpeed();
			}
		});

		this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0D));
		// Tempted by the same block that m_6898_ accepts, so change both together.
		this.f_21345_.m_25352_(4, new TemptGoal(this, 1.1D, Ingredient.m_43929_(Blocks.f_50130_), false) {
			@Override
			public void m_8056_() {
				super.m_8056_();
				isFollowingFood = true;
				CapybaraEntity.this.setSpeed(FOOD_SPEED); // +15 % quand elle traque une canne
			}

			@Override
			public void m_8041_() {
				super.m_8041_();
				isFollowingFood = false;
				updateMovementSpeed(); // revient à la vitesse normale
			}
		});

		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D, 20) {
			@Override
			public boolean m_8036_() {
				// Strolling is blocked while food is followed; isPanicking is not checked here.
				return !isFollowingFood && super.m_8036_();
			}

			@Override
			public void m_8056_() {
				super.m_8056_();
				updateMovementSpeed();
			}
		});

		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	private void setSpeed(double speed) {
		// Writes the attribute's base value, and a missing instance is skipped without effect.
		AttributeInstance attr = this.m_21051_(Attributes.f_22279_);
		if (attr != null) {
			attr.m_22100_(speed);
		}
	}

	private void updateMovementSpeed() {
		// Returns without change when m_5776_() is true.
		if (this.m_9236_().m_5776_()) return;

		if (this.m_6162_()) {
			setSpeed(BABY_SPEED);
		} else {
			setSpeed(BASE_SPEED);
		}
	}

	@Override
	public float m_21439_(BlockPathTypes nodeType) {
		// Lava gets -1, while the fire types get 16 and 8 instead of the 0 that BreeckEntity uses.
		return switch (nodeType) {
			case LAVA -> -1.0f;
			case DAMAGE_FIRE -> 16.0f;
			case DANGER_FIRE -> 8.0f;
			case DAMAGE_OTHER -> 8.0f;
			case DANGER_OTHER -> 6.0f;
			default -> super.m_21439_(nodeType);
		};
	}

	@Override
	public AgeableMob m_142606_(ServerLevel world, AgeableMob other) {
		// If m_20615_ gives null, null is returned without setup; otherwise the new instance is
		// set up with BREEDING and m_6863_(true) before it is returned.
		CapybaraEntity baby = AllInOneModEntities.CAPYBARA.get().m_20615_(world);
		if (baby != null) {
			baby.m_6518_(world, world.m_6436_(baby.m_20183_()), MobSpawnType.BREEDING, null, null);
			baby.m_6863_(true);
		}
		return baby;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		return Ingredient.m_43927_(new ItemStack(Blocks.f_50130_)).test(stack);
	}

	@Override
	public SoundEvent m_7515_() {
		// Each call picks one of two sounds through m_188499_(), so repeated ambient and hurt
		// sounds vary at random.
		return ForgeRegistries.SOUND_EVENTS.getValue(this.f_19796_.m_188499_() ? RL_SAY_1 : RL_SAY_2);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(this.f_19796_.m_188499_() ? RL_HURT_1 : RL_HURT_2);
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(RL_DEATH);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceSq) {
		return false;
	}

	public static void init() {
		// The block under pos must be in tag f_184228_, and m_45524_(pos, 0) must exceed 8, so 9
		// passes and 8 fails.
		SpawnPlacements.m_21754_(AllInOneModEntities.CAPYBARA.get(),
				SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) ->
						world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_)
								&& world.m_45524_(pos, 0) > 8
		);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The speed base BASE_SPEED matches the adult value that updateMovementSpeed restores.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, BASE_SPEED)
				.m_22268_(Attributes.f_22276_, 10.0D)
				.m_22268_(Attributes.f_22284_, 1.0D)
				.m_22268_(Attributes.f_22281_, 0.0D)
				.m_22268_(Attributes.f_22277_, 24.0D);
	}
}
