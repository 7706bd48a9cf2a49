// Stand-in for Minecraft: Goal, one piece of mob AI with start/tick/stop and the controls it uses.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean m_8036_();

	public boolean m_8045_() { return m_8036_(); }

	public boolean m_6767_() { return true; }

	/** Host: whether it is ticked every game tick, not only at each selection (vanilla requiresUpdateEveryTick). */
	boolean updatesEveryTick() { return false; }

	public void m_8056_() {}

	public void m_8041_() {}

	public void m_8037_() {}

	public void m_7021_(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Flag> m_7684_() { return flags; }

	@Override
	public String toString() { return getClass().getSimpleName(); }

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
