/*
 * Defines a passive, rideable horse-like mob. It has no target goals: it floats, panics at 1.2
 * when hurt, wanders at 0.7, and looks at nearby players or around. m_6071_ seats the player on an
 * empty-handed, non-sneaking click and hands every other click to the superclass. Its sounds reuse
 * the vanilla horse sounds, and m_6785_ gives false for every distance.
 */
package net.mcreator.all.in.one.entity;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class BlueHorseEntity extends PathfinderMob {

	/**
	 * These IDs carry no namespace, so they resolve in the default minecraft namespace and name
	 * the vanilla horse sounds, not mod sounds.
	 */
	private static final ResourceLocation RL_AMBIENT = new ResourceLocation("entity.horse.ambient");
	private static final ResourceLocation RL_HURT = new ResourceLocation("entity.horse.hurt");
	private static final ResourceLocation RL_DEATH = new ResourceLocation("entity.horse.death");

	/**
	 * Only createAttributes uses this value; the goal speeds of 1.2 and 0.7 in m_8099_ are written
	 * as plain numbers.
	 */
	private static final double BASE_SPEED = 0.3D;

	public BlueHorseEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AllInOneModEntities.BLUE_HORSE.get(), world);
	}

	public BlueHorseEntity(EntityType<BlueHorseEntity> type, Level world) {
		super(type, world);
		m_274367_(1.0f);
		// This is 0 here, where AncientScarabEntity sets 5 on the same field.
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
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2D));
		this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.7D));
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}

	// The legendary horse can be ridden: a right click with an empty hand (without sneaking) mounts it.
	// With an item in hand the click is left to the item (the Blue Lamp captures the horse that way).
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// If any one of the three checks holds, the click goes to the superclass; this method
		// handles it only when all three fail.
		if (player.m_6144_() || this.m_20160_() || !player.m_21120_(hand).m_41619_())
			return super.m_6071_(player, hand);

		// The player is seated only when m_5776_ is false. The result below is built from that
		// same flag, so both sides report the click as handled.
		if (!this.m_9236_().m_5776_())
			player.m_20329_(this);

		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceSq) {
		// This returns false for any distanceSq, so the distance has no effect.
		return false;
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
		return ForgeRegistries.SOUND_EVENTS.getValue(RL_DEATH);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// BASE_SPEED fills the first value, and 0.0 for the third means no amount is added there.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, BASE_SPEED)
				.m_22268_(Attributes.f_22276_, 30.0D)
				.m_22268_(Attributes.f_22284_, 0.0D)
				.m_22268_(Attributes.f_22281_, 3.0D)
				.m_22268_(Attributes.f_22277_, 16.0D);
	}
}
