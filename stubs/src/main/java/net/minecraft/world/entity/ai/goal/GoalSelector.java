// Stand-in for Minecraft: GoalSelector, a mob's goals by priority; each tick it stops, starts and ticks them.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

	public void m_262460_(Predicate<Goal> filter) {
		availableGoals.removeIf(wrapped -> {
			if (!filter.test(wrapped.m_26015_())) return false;
			if (wrapped.m_7620_()) wrapped.m_8041_();
			return true;
		});
		lockedFlags.values().removeIf(wrapped -> !availableGoals.contains(wrapped));
	}

	/** tick (every other game tick): stop goals that cannot continue, then start, in the order they were added, each free goal that can be used (taking its flags from lower-priority holders), then tick the running ones. */
	public void m_25373_() {
		for (WrappedGoal wrapped : availableGoals) {
			// This stub has no disabled control flags; Minecraft also stops and skips goals that
			// use one.
			if (wrapped.m_7620_() && !wrapped.m_8045_()) wrapped.m_8041_();
		}
		lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
		for (WrappedGoal wrapped : availableGoals) {
			if (wrapped.m_7620_()) continue;
			boolean free = wrapped.m_7684_().stream().allMatch(flag -> {
				WrappedGoal holder = lockedFlags.get(flag);
				return holder == null || holder.m_26002_(wrapped);
			});
			if (free && wrapped.m_8036_()) {
				for (Goal.Flag flag : wrapped.m_7684_()) {
					WrappedGoal holder = lockedFlags.put(flag, wrapped);
					if (holder != null) holder.m_8041_();
				}
				wrapped.m_8056_();
			}
		}
		tickRunning(true);
	}

	/** Host: the game tick between two selections: only the running goals that update every tick are ticked. */
	public void tickRunning(boolean all) {
		for (WrappedGoal wrapped : availableGoals) if (wrapped.m_7620_() && (all || wrapped.updatesEveryTick())) wrapped.m_8037_();
	}
}
