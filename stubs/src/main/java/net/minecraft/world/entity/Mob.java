// Stand-in for Minecraft: Mob, a living entity with AI goals, navigation, a target and equipment.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_;
	public final GoalSelector f_21346_;
	protected int f_21364_;
	private final LookControl lookControl;
	private final PathNavigation navigation;
	@Nullable private LivingEntity target;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
	private boolean persistenceRequired;
	private boolean noAi;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21345_ = new GoalSelector();
		this.f_21346_ = new GoalSelector();
		this.lookControl = new LookControl(this);
		this.navigation = m_6037_(level);
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			equipment.put(slot, ItemStack.f_41583_);
			dropChances.put(slot, 0.085F);
		}
		if (level != null && !level.f_46443_) m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
	}

	protected void m_8099_() {}

	protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

	public PathNavigation m_21573_() { return navigation; }

	public LookControl m_21563_() { return lookControl; }

	public int m_8132_() { return 40; }

	public float m_21439_(BlockPathTypes type) {
		Float malus = pathfindingMalus.get(type);
		return malus != null ? malus : type.m_77124_();
	}

	// target

	@Nullable
	public LivingEntity m_5448_() { return target; }

	public void m_6710_(@Nullable LivingEntity target) {
		LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target);
		if (MinecraftForge.EVENT_BUS.post(event)) return;
		this.target = event.getNewTarget();
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Uses the attack damage alone; Minecraft adds the enchantment bonus, knockback and fire
		// aspect.
		float damage = (float) m_21133_(Attributes.f_22281_);
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
		if (hurt) m_21335_(target);
		return hurt;
	}

	// flags

	public void m_21557_(boolean noAi) { this.noAi = noAi; }

	public void m_21530_() { this.persistenceRequired = true; }

	public boolean m_6785_(double distanceSq) { return true; }

	public void m_6863_(boolean baby) {}

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		// Returns the data unchanged; Minecraft also adds a random follow-range bonus and may make
		// the mob left-handed.
		return spawnData;
	}

	// equipment

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.get(slot); }

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

	public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

	// interaction

	@Override
	public final InteractionResult m_6096_(Player player, InteractionHand hand) {
		// No leash handling here; Minecraft's interact first lets a player leash or unleash the
		// mob.
		if (!m_6084_()) return InteractionResult.PASS;
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	// sounds

	@Nullable
	protected SoundEvent m_7515_() { return null; }

	public int m_8100_() { return 80; }

	public void m_8032_() {
		SoundEvent sound = m_7515_();
		if (sound != null) playSoundAt(sound);
	}

	// ticking

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (m_6084_() && f_19796_ != null && f_19796_.m_188503_(1000) < ambientSoundTime++) {
			ambientSoundTime = -m_8100_();
			m_8032_();
		}
	}

	@Override
	protected boolean m_6107_() { return super.m_6107_() || noAi; }

	@Override
	protected void m_6140_() {
		// goals are selected every other tick (by game time and id); in between only those that update every tick run
		if ((m_9236_().m_46467_() + m_19879_()) % 2 != 0 && f_19797_ > 1) {
			f_21346_.tickRunning(false);
			f_21345_.tickRunning(false);
		} else {
			f_21346_.m_25373_();
			f_21345_.m_25373_();
		}
		// No sensing, move or jump control and no customServerAiStep run here, unlike Minecraft.
		navigation.m_7638_();
		lookControl.m_8128_();
	}

	// saving

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Equipment and drop chances are not saved here, unlike Minecraft.
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		if (noAi) tag.m_128379_("NoAI", true);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.persistenceRequired = tag.m_128471_("PersistenceRequired");
		this.noAi = tag.m_128471_("NoAI");
	}
}
