/*
 * Declares the deferred registry for the mod's three enchantments under the all_in_one namespace.
 * Each supplier builds its enchantment object only when the registry fires, and the RegistryObject
 * fields hand out the result after that.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.enchantment.BlessingOfEternityEnchantment;
import net.mcreator.all.in.one.enchantment.CreatorsTouchEnchantment;
import net.mcreator.all.in.one.enchantment.ExpandedImpactEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModEnchantments {
	/**
	 * These entries take effect only once REGISTRY is registered to the mod event bus.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "all_in_one");
	public static final RegistryObject<Enchantment> CREATORS_TOUCH = REGISTRY.register("creators_touch", () -> new CreatorsTouchEnchantment());
	public static final RegistryObject<Enchantment> BLESSING_OF_ETERNITY = REGISTRY.register("blessing_of_eternity", () -> new BlessingOfEternityEnchantment());
	public static final RegistryObject<Enchantment> EXPANDED_IMPACT = REGISTRY.register("expanded_impact", () -> new ExpandedImpactEnchantment());
}
