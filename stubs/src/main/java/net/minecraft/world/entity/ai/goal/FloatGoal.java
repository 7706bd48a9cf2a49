// Stand-in for Minecraft: FloatGoal, swim up while in water (the stand-in has no fluids, so it never starts).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	/**
	 * Minecraft also lets the mob's navigation float here.
	 */
	public FloatGoal(Mob mob) {
		m_7021_(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean m_8036_() { return false; }
}
