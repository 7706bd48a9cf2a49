// Stand-in for Minecraft: NearestAttackableTargetGoal, target the nearest entity of a class (matching a condition) within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private final int randomInterval;
	@Nullable private final Predicate<LivingEntity> selector;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }

	/**
	 * The mustReach flag is ignored here; in Minecraft it also requires a path to the target.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		this.targetType = targetType;
		this.randomInterval = randomInterval;
		this.selector = selector;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (randomInterval > 0 && f_26135_.f_19796_.m_188503_(randomInterval) != 0) return false;
		double range = m_7623_();
		targetMob = f_26135_.m_9236_().m_45976_(targetType, f_26135_.m_20191_().m_82377_(range, 4.0D, range)).stream()
				.filter(this::m_26150_)
				.filter(e -> selector == null || selector.test(e))
				.min(Comparator.comparingDouble(e -> e.m_20280_(f_26135_))).orElse(null);
		return targetMob != null;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(targetMob);
		super.m_8056_();
	}
}
