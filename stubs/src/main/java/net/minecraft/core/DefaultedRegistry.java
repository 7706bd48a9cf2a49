// Stand-in for Minecraft: DefaultedRegistry, a registry with a default entry.
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {
}
