/*
 * Defines a hostile scarab mob: how it is built and spawned over the network, its AI goals, its
 * sounds and its base attributes. Both constructors end in the typed one, so an instance built
 * from a spawn packet gets the same settings as one created directly. m_8099_ fills two selectors,
 * one for movement and attack and one for choosing targets, and lower priority numbers win when
 * goals compete. The idle and hurt sounds each pick at random among three sound names on every
 * request, while the death sound is always the same one.
 */
package net.mcreator.all.in.one.entity;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AncientScarabEntity extends Monster {

	private static final ResourceLocation RL_IDLE_1 = new ResourceLocation("all_in_one:ancient_scarab_idle1");
	private static final ResourceLocation RL_IDLE_2 = new ResourceLocation("all_in_one:ancient_scarab_idle2");
	private static final ResourceLocation RL_IDLE_3 = new ResourceLocation("all_in_one:ancient_scarab_idle3");
	private static final ResourceLocation RL_HURT_1 = new ResourceLocation("all_in_one:ancient_scarab_hurt1");
	private static final ResourceLocation RL_HURT_2 = new ResourceLocation("all_in_one:ancient_scarab_hurt2");
	private static final ResourceLocation RL_HURT_3 = new ResourceLocation("all_in_one:ancient_scarab_hurt3");
	private static final ResourceLocation RL_DEATH = new ResourceLocation("all_in_one:ancient_scarab_death");

	/**
	 * The random sound picks index into these arrays. The draw is bounded by each array's length,
	 * so names can be added here without changing the sound methods.
	 */
	private static final ResourceLocation[] IDLE_SOUNDS = {RL_IDLE_1, RL_IDLE_2, RL_IDLE_3};
	private static final ResourceLocation[] HURT_SOUNDS = {RL_HURT_1, RL_HURT_2, RL_HURT_3};

	/**
	 * Speed multipliers passed to the melee chase goal and the wandering goal in m_8099_.
	 */
	private static final double CHASE_SPEED = 1.2D;
	private static final double WANDER_SPEED = 0.8D;

	public AncientScarabEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are never read; the entity type comes from the registered
		// ANCIENT_SCARAB entry.
		this(AllInOneModEntities.ANCIENT_SCARAB.get(), world);
	}

	/**
	 * Both construction paths run these three settings, and this one sets 5 where BlueHorseEntity
	 * sets 0 on the same field.
	 */
	public AncientScarabEntity(EntityType<AncientScarabEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		this.f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// This returns Forge's entity spawning packet, which pairs with the packet constructor
		// above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// The superclass registers its goals first, and the ones below are added next to them.
		super.m_8099_();

		// FloatGoal at 0 outranks everything else. Leaping at 1 comes before the melee chase at 2,
		// and the wandering and looking goals at 3 to 5 give way whenever a higher goal needs the
		// same controls.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new LeapAtTargetGoal(this, 0.3F));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, CHASE_SPEED, false));
		this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, WANDER_SPEED));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

		// Striking back at whatever hurt it outranks hunting the nearest player, and the true flag
		// limits that player search to players it can see.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21642_;
	}

	@Override
	public SoundEvent m_7515_() {
		// A fresh index is drawn on every call, so the same idle sound can play twice in a row.
		return ForgeRegistries.SOUND_EVENTS.getValue(IDLE_SOUNDS[this.f_19796_.m_188503_(IDLE_SOUNDS.length)]);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(HURT_SOUNDS[this.f_19796_.m_188503_(HURT_SOUNDS.length)]);
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(RL_DEATH);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Five attribute values are set on top of the base mob builder. The scarab gets 4.0 for
		// the third and fourth values, where BlueHorseEntity uses 0.0 and 3.0.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.3D)
				.m_22268_(Attributes.f_22276_, 16.0D)
				.m_22268_(Attributes.f_22284_, 4.0D)
				.m_22268_(Attributes.f_22281_, 4.0D)
				.m_22268_(Attributes.f_22277_, 16.0D);
	}
}
