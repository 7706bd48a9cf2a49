// Stand-in for Minecraft: DamageSources, the factory of damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Builds sources from plain keys; Minecraft's DamageSources takes a RegistryAccess and resolves
 * each type through the registry.
 */
public class DamageSources {
	private static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("damage_type"));
	private static final ResourceKey<DamageType> MAGIC = key("magic");
	private static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	private static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");

	static ResourceKey<DamageType> key(String id) {
		return ResourceKey.m_135785_(REGISTRY, new ResourceLocation(id));
	}

	public DamageSource m_269425_() { return new DamageSource(MAGIC); }

	public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(MOB_ATTACK, mob); }

	public DamageSource m_269075_(Player player) { return new DamageSource(PLAYER_ATTACK, player); }
}
