// Stand-in for Minecraft: MobEffectInstance, an effect with duration and amplifier on an entity.
package net.minecraft.world.effect;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect; this.duration = duration; this.amplifier = amplifier;
		this.ambient = ambient; this.visible = visible; this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
	}

	public MobEffect m_19544_() { return effect; }

	public int m_19557_() { return duration; }

	public int m_19564_() { return amplifier; }

	public boolean m_267633_() { return duration == -1; }

	/** Merge a newly applied instance of the same effect: a higher amplifier wins, an equal one keeps the longer duration. */
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		// No hidden weaker instance is kept when a higher amplifier replaces this one, unlike
		// Minecraft, which restores it when the stronger one ends.
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier; duration = other.duration; changed = true;
		} else if (other.amplifier == amplifier && !m_267633_() && (other.m_267633_() || other.duration > duration)) {
			duration = other.duration; changed = true;
		}
		if (other.ambient != ambient) { ambient = other.ambient; changed = true; }
		if (other.visible != visible) { visible = other.visible; changed = true; }
		if (other.showIcon != showIcon) { showIcon = other.showIcon; changed = true; }
		return changed;
	}

	/** One tick: counts the duration down; false once it has run out. */
	public boolean m_19552_(net.minecraft.world.entity.LivingEntity entity, Runnable onChange) {
		// The entity and onChange are ignored: unlike Minecraft, no effect tick is applied and no
		// hidden instance takes over.
		if (m_267633_()) return true;
		if (duration > 0) duration--;
		return duration > 0;
	}

	@Override
	public int compareTo(MobEffectInstance o) {
		return Integer.compare(o.amplifier, amplifier) != 0 ? Integer.compare(o.amplifier, amplifier) : Integer.compare(duration, o.duration);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MobEffectInstance i && i.effect == effect && i.duration == duration && i.amplifier == amplifier && i.ambient == ambient;
	}

	@Override
	public int hashCode() { return effect.hashCode() * 31 * 31 + duration * 31 + amplifier; }

	@Override
	public String toString() { return effect + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
