/*
 * Registers two potions of the same vanilla effect, f_19600_, under the all_in_one namespace.
 */
package net.mcreator.all.in.one.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "all_in_one");
	public static final RegistryObject<Potion> LUNAS_WRATH_P = REGISTRY.register("lunas_wrath_p", () -> new Potion(new MobEffectInstance(MobEffects.f_19600_, 3600, 0)));
	/**
	 * Trades length for strength: 1800 ticks (90 seconds at 20 ticks per second) at amplifier 1,
	 * against 3600 ticks (180 seconds) at amplifier 0 above.
	 */
	public static final RegistryObject<Potion> LUNAS_WRATH_P_2 = REGISTRY.register("lunas_wrath_p_2", () -> new Potion(new MobEffectInstance(MobEffects.f_19600_, 1800, 1)));
}
