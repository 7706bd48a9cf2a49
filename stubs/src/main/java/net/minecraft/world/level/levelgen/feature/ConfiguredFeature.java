// Stand-in for Minecraft: ConfiguredFeature, a world-generation feature with its configuration (held as data).
package net.minecraft.world.level.levelgen.feature;

public record ConfiguredFeature<FC, F>(F feature, FC config) {
}
