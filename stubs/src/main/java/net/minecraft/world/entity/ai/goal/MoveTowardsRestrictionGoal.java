// Stand-in for Minecraft: MoveTowardsRestrictionGoal, walk back inside the home area (stand-in mobs have no home area, so it never starts).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsRestrictionGoal extends Goal {
	public MoveTowardsRestrictionGoal(PathfinderMob mob, double speedModifier) {
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() { return false; }
}
