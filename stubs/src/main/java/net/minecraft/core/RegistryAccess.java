// Stand-in for Minecraft: access to the game's registries (passed to recipe result methods).
package net.minecraft.core;

public interface RegistryAccess {
}
