// Stand-in for Minecraft: Potion, a kind of potion (registered in the potion registry).
package net.minecraft.world.item.alchemy;

import javax.annotation.Nullable;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	public Potion(MobEffectInstance... effects) { this(null, effects); }

	/**
	 * Name and effects are dropped here.
	 */
	public Potion(@Nullable String name, MobEffectInstance... effects) {
	}

}
