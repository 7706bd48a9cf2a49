// Stand-in for Minecraft: UseAnim, the animation shown while an item is used.
package net.minecraft.world.item;

public enum UseAnim {
	/**
	 * Lacks vanilla's other animations, such as BLOCK and SPEAR.
	 */
	NONE, EAT, DRINK, BOW
}
