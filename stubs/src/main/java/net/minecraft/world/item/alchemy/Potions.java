// Stand-in for Minecraft: Potions, the vanilla potions the mod names, registered under their vanilla ids.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import standin.VanillaRegistries;

public class Potions {
	public static final Potion f_43598_ = VanillaRegistries.POTIONS.register("empty", new Potion());
	public static final Potion f_43589_ = VanillaRegistries.POTIONS.register("strong_regeneration", new Potion("regeneration", new MobEffectInstance(MobEffects.f_19605_, 450, 1)));
}
