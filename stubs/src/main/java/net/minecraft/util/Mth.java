// Stand-in for Minecraft: maths helpers.
package net.minecraft.util;

public class Mth {
	/**
	 * Uses exact Math.sin; Minecraft reads a 65536-entry table, so its values differ slightly.
	 */
	public static float m_14031_(float radians) { return (float) Math.sin(radians); }

	public static float m_14089_(float radians) { return (float) Math.cos(radians); }
}
