// Stand-in for Minecraft: what a particle emission carries (its type and options).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
