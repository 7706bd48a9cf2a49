// Stand-in for Minecraft: DamageTypes, the keys of the vanilla damage types the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268631_ = DamageSources.key("in_fire");
	ResourceKey<DamageType> f_268671_ = DamageSources.key("fall");
	ResourceKey<DamageType> f_268722_ = DamageSources.key("drown");
}
