// Stand-in for Minecraft: MobEffect, a kind of status effect (registered in the mob_effect registry).
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import standin.VanillaRegistries;

public class MobEffect {
	private final MobEffectCategory category;

	/**
	 * The color argument is ignored here; Minecraft's MobEffect keeps it for getColor.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
	}

	public MobEffectCategory m_19483_() { return category; }

	public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }

	public String m_19481_() {
		ResourceLocation id = VanillaRegistries.MOB_EFFECTS.getKey(this);
		return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	public Component m_19482_() { return Component.m_237115_(m_19481_()); }

	@Override
	public String toString() { return m_19481_(); }
}
