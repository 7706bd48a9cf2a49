// Stand-in for Minecraft: LivingEntity, an entity with health, attributes, effects, equipment and item use.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntity extends Entity {
	/** Damage types that armour does not reduce (the vanilla bypasses_armor tag, as far as the stand-in has types). */
	private static final Set<String> BYPASSES_ARMOR = Set.of("magic", "fall", "drown", "on_fire", "wither", "starve", "generic", "out_of_world", "freeze", "in_wall");
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	public float f_20883_;
	private float yHeadRot;
	private int hurtTime;
	private int deathTime;
	private boolean dead;
	private float lastHurt;
	@Nullable private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new java.util.EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, Integer> lastCounts = new java.util.EnumMap<>(EquipmentSlot.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		// A type with no registered supplier gets the base living set here; in Minecraft it gets
		// none.
		this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
		this.health = m_21233_();
		this.f_20883_ = f_19796_ != null ? f_19796_.m_188501_() * 360.0F : 0.0F;
		this.yHeadRot = f_20883_;
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	@Override
	protected void m_8097_() {}

	// health

	public float m_21223_() { return health; }

	public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

	public boolean m_21224_() { return m_21223_() <= 0.0F; }

	@Override
	public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }

	public boolean m_6162_() { return false; }

	public MobType m_6336_() { return MobType.f_21640_; }

	public boolean m_142065_() { return !m_5833_() && m_6084_(); }

	// attributes

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

	public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }

	public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); }

	// effects

	public boolean m_7292_(MobEffectInstance instance) { return m_147207_(instance, null); }

	/**
	 * No MobEffectEvent.Added is posted and the effect's attribute modifiers are not applied here,
	 * unlike Minecraft.
	 */
	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		if (!m_7301_(instance)) return false;
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			return true;
		}
		return old.m_19558_(instance);
	}

	public boolean m_7301_(MobEffectInstance instance) {
		MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, instance);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() != Event.Result.DEFAULT) return event.getResult() == Event.Result.ALLOW;
		if (m_6336_() == MobType.f_21641_) {
			MobEffect effect = instance.m_19544_();
			if (effect == MobEffects.f_19605_ || effect == MobEffects.f_19614_) return false;
		}
		return true;
	}

	public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

	public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

	public boolean m_21195_(MobEffect effect) { return m_6234_(effect) != null; }

	@Nullable
	public MobEffectInstance m_6234_(@Nullable MobEffect effect) { return activeEffects.remove(effect); }

	public boolean m_21219_() {
		boolean any = !activeEffects.isEmpty();
		activeEffects.clear();
		return any;
	}

	protected void m_21217_() {
		// Expired effects are simply dropped here; Minecraft also removes their attribute
		// modifiers and posts MobEffectEvent.Expired.
		activeEffects.values().removeIf(instance -> !instance.m_19552_(this, () -> {}));
	}

	// equipment and hands

	public abstract ItemStack m_6844_(EquipmentSlot slot);

	public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

	public void m_21190_(InteractionHand hand) {}

	public void m_21166_(EquipmentSlot slot) {}

	/**
	 * Empty in this stub; Minecraft starts the arm swing and tells watching clients.
	 */
	public void m_6674_(InteractionHand hand) {
	}

	// using an item over time (food, drinks, staffs)

	public void m_6672_(InteractionHand hand) {
		// No LivingEntityUseItemEvent.Start is posted here, so listeners cannot change or cancel
		// the use duration as they can in Forge.
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			this.useItem = stack;
			this.useItemRemaining = stack.m_41779_();
			this.usedHand = hand;
		}
	}

	public boolean m_6117_() { return !useItem.m_41619_(); }

	public InteractionHand m_7655_() { return usedHand; }

	private void updatingUsingItem() {
		if (!m_6117_()) return;
		ItemStack inHand = m_21120_(usedHand);
		if (inHand.m_41720_() != useItem.m_41720_() || inHand.m_41619_()) {
			m_5810_();
			return;
		}
		this.useItem = inHand;
		useItem.m_41731_(m_9236_(), this, useItemRemaining);
		if (--useItemRemaining == 0 && !m_9236_().f_46443_ && !useItem.m_41781_()) m_8095_();
	}

	protected void m_8095_() {
		if (!m_6117_()) return;
		ItemStack result = useItem.m_41671_(m_9236_(), this);
		m_21008_(usedHand, result);
		m_5810_();
	}

	public void m_21253_() {
		if (!useItem.m_41619_()) useItem.m_41674_(m_9236_(), this, useItemRemaining);
		m_5810_();
	}

	public void m_5810_() {
		this.useItem = ItemStack.f_41583_;
		this.useItemRemaining = 0;
	}

	// combat

	public boolean m_7327_(Entity target) {
		m_21335_(target);
		return false;
	}

	/**
	 * Moves straight to the point and always reports success; Minecraft first lowers the point to
	 * solid ground and fails if the entity would collide there.
	 */
	public boolean m_20984_(double x, double y, double z, boolean showParticles) {
		m_6021_(x, y, z);
		return true;
	}

	/** eat: the food's sound and effects; the stack shrinks unless the eater builds instantly. */
	public ItemStack m_5584_(Level level, ItemStack food) {
		if (food.m_41720_().m_41472_()) {
			level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), food.m_41720_().m_6061_(), SoundSource.NEUTRAL, 1.0F, 1.0F);
			if (!(this instanceof Player player && player.m_150110_().f_35937_)) food.m_41774_(1);
		}
		return food;
	}

	@Nullable
	public LivingEntity m_21188_() { return lastHurtByMob; }

	public int m_21213_() { return lastHurtByMobTimestamp; }

	public void m_6703_(@Nullable LivingEntity attacker) {
		this.lastHurtByMob = attacker;
		this.lastHurtByMobTimestamp = this.f_19797_;
	}

	/**
	 * Empty in this stub; Minecraft stores the target and the current tick as the last hurt mob.
	 */
	public void m_21335_(Entity target) {
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
		if (m_9236_().f_46443_ || m_21224_() || m_213877_()) return false;
		if (source.m_276093_(DamageTypes.f_268631_) && (m_5825_() || m_21023_(MobEffects.f_19607_))) return false;
		boolean fresh = true;
		if (f_19802_ > 10) {
			if (amount <= lastHurt) return false;
			m_6475_(source, amount - lastHurt);
			lastHurt = amount;
			fresh = false;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			hurtTime = 10;
		}
		if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
		if (m_21224_()) {
			SoundEvent death = m_5592_();
			if (death != null) playSoundAt(death);
			m_6667_(source);
		} else if (fresh) {
			SoundEvent hurt = m_7975_(source);
			if (hurt != null) playSoundAt(hurt);
		}
		return true;
	}

	/**
	 * Enchantment protection, absorption hearts, armour wear and Forge's LivingDamageEvent are
	 * left out here, unlike Minecraft.
	 */
	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) return;
		amount = event.getAmount();
		if (amount <= 0) return;
		if (!BYPASSES_ARMOR.contains(source.m_19385_())) {
			float armor = m_21230_(), toughness = (float) m_21133_(Attributes.f_22285_);
			float f = 2.0F + toughness / 4.0F;
			float absorbed = Math.max(armor - amount / f, armor * 0.2F);
			amount = amount * (1.0F - Math.min(absorbed, 20.0F) / 25.0F);
		}
		MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
		if (resistance != null) amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0.0F);
		if (amount > 0.0F) m_21153_(m_21223_() - amount);
	}

	/**
	 * Drops no loot or experience and sets no dying pose here, unlike Minecraft.
	 */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		if (m_213877_() || dead) return;
		this.dead = true;
		if (source.m_7639_() instanceof LivingEntity killer) killer.m_21335_(this);
	}

	public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
		LivingFallEvent event = new LivingFallEvent(this, fallDistance, damageMultiplier);
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
		if (m_21023_(MobEffects.f_19603_)) damage -= m_21124_(MobEffects.f_19603_).m_19564_() + 1;
		if (damage > 0) {
			m_6469_(source, damage);
			return true;
		}
		return false;
	}

	// sounds (played at the entity through the level, which records them)

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) { return null; }

	@Nullable
	protected SoundEvent m_5592_() { return null; }

	void playSoundAt(SoundEvent sound) {
		float pitch = f_19796_ == null ? 1.0F : (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + (m_6162_() ? 1.5F : 1.0F);
		m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), 1.0F, pitch);
	}

	// rotation

	@Override
	public float m_6080_() { return yHeadRot; }

	@Override
	public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }

	@Override
	public void m_5618_(float yBodyRot) { this.f_20883_ = yBodyRot; }

	// ticking

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
		super.m_8119_();
		updatingUsingItem();
		if (!m_9236_().f_46443_) collectEquipmentChanges();
		m_8107_();
	}

	/** The attribute modifiers of what is worn and held follow the equipment: changed slots swap their modifiers. */
	private void collectEquipmentChanges() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack now = m_6844_(slot);
			ItemStack before = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
			if (now == before && now.m_41613_() == lastCounts.getOrDefault(slot, 0)) continue;
			if (!before.m_41619_()) before.m_41638_(slot).forEach((attribute, modifier) -> {
				AttributeInstance instance = m_21051_(attribute);
				if (instance != null) instance.m_22130_(modifier);
			});
			if (!now.m_41619_()) now.m_41638_(slot).forEach((attribute, modifier) -> {
				AttributeInstance instance = m_21051_(attribute);
				if (instance != null) {
					instance.m_22130_(modifier);
					instance.m_22118_(modifier);
				}
			});
			lastEquipment.put(slot, now);
			lastCounts.put(slot, now.m_41613_());
		}
		if (m_21223_() > m_21233_()) m_21153_(m_21233_());
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (hurtTime > 0) hurtTime--;
		if (f_19802_ > 0) f_19802_--;
		if (m_21224_() && !m_213877_()) m_6153_();
		if (!m_9236_().f_46443_) m_21217_();
	}

	protected void m_6153_() {
		++this.deathTime;
		if (deathTime >= 20 && !m_9236_().f_46443_) m_142687_(RemovalReason.KILLED);
	}

	/**
	 * Runs only the server AI step here; Minecraft's aiStep also moves the entity, applies travel
	 * and handles jumping.
	 */
	public void m_8107_() {
		if (!m_9236_().f_46443_ && !m_6107_()) m_6140_();
	}

	protected boolean m_6107_() { return m_21224_(); }

	protected void m_6140_() {}

	// saving

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Only these three values are saved here; Minecraft also saves effects, attributes,
		// absorption and more.
		tag.m_128350_("Health", m_21223_());
		tag.m_128405_("HurtTime", hurtTime);
		tag.m_128405_("DeathTime", deathTime);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128425_("Health", 99)) this.health = tag.m_128457_("Health");
		this.hurtTime = tag.m_128451_("HurtTime");
		this.deathTime = tag.m_128451_("DeathTime");
	}

	/** The spawn packet (the stand-in delivers no packets; it only has to exist). */
	@Override
	public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() {
		return net.minecraftforge.network.NetworkHooks.getEntitySpawningPacket(this);
	}
}
