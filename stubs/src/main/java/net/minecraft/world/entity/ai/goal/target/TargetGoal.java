// Stand-in for Minecraft: TargetGoal, the base of goals that pick an attack target; keeps it while alive and in range.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	@Nullable LivingEntity targetMob;

	/**
	 * The mustSee flag is ignored; Minecraft uses it to refuse or drop targets that are out of
	 * sight.
	 */
	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null) target = targetMob;
		if (target == null || !target.m_6084_()) return false;
		double range = m_7623_();
		if (f_26135_.m_20280_(target) > range * range) return false;
		// Minecraft also drops a target on the mob's own team.
		if (target instanceof Player p && (p.m_5833_() || p.m_7500_())) return false;
		f_26135_.m_6710_(target);
		return true;
	}

	protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }

	@Override
	public void m_8056_() {}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		targetMob = null;
	}

	protected boolean m_26150_(@Nullable LivingEntity target) {
		if (target == null || target == f_26135_ || !target.m_6084_()) return false;
		if (target instanceof Player p && (p.m_5833_() || p.m_7500_())) return false;
		double range = m_7623_();
		return f_26135_.m_20280_(target) <= range * range;
	}
}
