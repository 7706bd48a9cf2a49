// Stand-in for Minecraft: the vanilla particle types the mod names, registered under their vanilla ids.
package net.minecraft.core.particles;

import standin.VanillaRegistries;

public class ParticleTypes {
	public static final ParticleType<BlockParticleOption> f_123794_ = VanillaRegistries.PARTICLE_TYPES.register("block", new ParticleType<BlockParticleOption>(false) {});
	public static final SimpleParticleType f_123809_ = VanillaRegistries.PARTICLE_TYPES.register("enchant", new SimpleParticleType(false));
	public static final SimpleParticleType f_123748_ = VanillaRegistries.PARTICLE_TYPES.register("happy_villager", new SimpleParticleType(false));
	public static final ParticleType<ItemParticleOption> f_123752_ = VanillaRegistries.PARTICLE_TYPES.register("item", new ParticleType<ItemParticleOption>(false) {});
	public static final SimpleParticleType f_123760_ = VanillaRegistries.PARTICLE_TYPES.register("portal", new SimpleParticleType(false));
	public static final SimpleParticleType f_123745_ = VanillaRegistries.PARTICLE_TYPES.register("soul_fire_flame", new SimpleParticleType(false));
}
