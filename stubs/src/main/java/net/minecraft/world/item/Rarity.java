// Stand-in for Minecraft: Rarity, an item's rarity (name colour).
package net.minecraft.world.item;

public enum Rarity {
	/**
	 * Carries no name colour, unlike vanilla.
	 */
	COMMON, UNCOMMON, RARE, EPIC
}
