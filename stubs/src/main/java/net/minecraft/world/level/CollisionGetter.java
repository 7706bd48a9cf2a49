// Stand-in for Minecraft: CollisionGetter, block access plus the world border.
package net.minecraft.world.level;

import net.minecraft.world.level.border.WorldBorder;

public interface CollisionGetter extends BlockGetter {
	WorldBorder m_6857_();
}
