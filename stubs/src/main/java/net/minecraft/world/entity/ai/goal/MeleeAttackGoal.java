// Stand-in for Minecraft: MeleeAttackGoal, chase the target and hit it when in reach and the cooldown is over.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	boolean updatesEveryTick() { return true; }

	@Override
	public boolean m_8036_() {
		LivingEntity target = f_25540_.m_5448_();
		// Minecraft also needs a path to the target or reach, checked at most every 20 ticks; here
		// any living target starts the goal.
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		if (!followingTargetEvenIfNotSeen) return !f_25540_.m_21573_().m_26571_();
		return !(target instanceof Player p) || !p.m_5833_() && !p.m_7500_();
	}

	@Override
	public void m_8056_() {
		f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speedModifier);
		this.ticksUntilNextPathRecalculation = 0;
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target instanceof Player p && (p.m_5833_() || p.m_7500_())) f_25540_.m_6710_(null);
		f_25540_.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null) return;
		f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
		double distSq = f_25540_.m_20280_(target);
		// Minecraft also needs sight of the target here, unless it follows unseen targets, and
		// waits longer for far targets.
		if (--ticksUntilNextPathRecalculation <= 0) {
			ticksUntilNextPathRecalculation = 4 + f_25540_.f_19796_.m_188503_(7);
			f_25540_.m_21573_().m_5624_(target, speedModifier);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		m_6739_(target, distSq);
	}

	protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
		if (distToEnemySqr <= m_6639_(enemy) && ticksUntilNextAttack <= 0) {
			m_25563_();
			f_25540_.m_6674_(InteractionHand.MAIN_HAND);
			f_25540_.m_7327_(enemy);
		}
	}

	protected void m_25563_() { ticksUntilNextAttack = 20; }

	protected int m_25565_() { return ticksUntilNextAttack; }

	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
	}
}
