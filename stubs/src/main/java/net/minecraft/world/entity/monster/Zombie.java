// Stand-in for Minecraft: Zombie, the undead melee monster.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	private boolean baby;

	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_34328_() {
		return Mob.m_21552_().m_22268_(Attributes.f_22277_, 35.0D).m_22268_(Attributes.f_22279_, 0.23D).m_22268_(Attributes.f_22281_, 3.0D)
				.m_22268_(Attributes.f_22284_, 2.0D).m_22266_(Attributes.f_22287_);
	}

	@Override
	protected void m_8099_() {
		// Unlike Minecraft, this zombie targets only players, not villagers, iron golems or
		// turtles, and it has no village or turtle-egg goals.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public boolean m_6162_() { return baby; }

	@Override
	public void m_6863_(boolean baby) { this.baby = baby; }

	protected boolean m_5884_() { return true; }

	/** aiStep: a sun-sensitive zombie catches fire (8 s) by day in full light. */
	@Override
	public void m_8107_() {
		// Unlike Minecraft, no random chance, helmet, rain, water or open-sky check can stop the
		// burning.
		if (m_6084_() && m_5884_() && !m_9236_().f_46443_ && m_9236_().m_46468_() % 24000L < 12000L && m_9236_().m_45524_(m_20183_(), 0) > 11) m_20254_(8);
		super.m_8107_();
	}

	@Override
	public MobType m_6336_() { return MobType.f_21641_; }

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("IsBaby", baby);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.baby = tag.m_128471_("IsBaby");
	}
}
