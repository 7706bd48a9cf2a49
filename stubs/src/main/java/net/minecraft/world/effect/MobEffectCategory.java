// Stand-in for Minecraft: MobEffectCategory, beneficial, harmful or neutral.
package net.minecraft.world.effect;

import net.minecraft.ChatFormatting;

public enum MobEffectCategory {
	BENEFICIAL(ChatFormatting.BLUE), HARMFUL(ChatFormatting.RED), NEUTRAL(ChatFormatting.BLUE);

	private final ChatFormatting formatting;

	MobEffectCategory(ChatFormatting formatting) { this.formatting = formatting; }

	public ChatFormatting m_19497_() { return formatting; }
}
