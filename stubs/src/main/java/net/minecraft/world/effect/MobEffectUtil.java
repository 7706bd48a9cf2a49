// Stand-in for Minecraft: MobEffectUtil, helpers for effect tooltips.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public final class MobEffectUtil {
	public static Component m_267641_(MobEffectInstance instance, float durationFactor) {
		if (instance.m_267633_()) return Component.m_237115_("effect.duration.infinite");
		int seconds = (int) Math.floor(instance.m_19557_() * durationFactor) / 20;
		int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
		return Component.m_237113_(h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%d:%02d", m, s));
	}
}
