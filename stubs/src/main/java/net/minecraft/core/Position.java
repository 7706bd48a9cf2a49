// Stand-in for Minecraft: a point in space with double coordinates (implemented by Vec3).
package net.minecraft.core;

public interface Position {
	double m_7096_();

	double m_7098_();

	double m_7094_();
}
