// Stand-in for Minecraft: ClickType, the kind of click on a menu slot.
package net.minecraft.world.inventory;

public enum ClickType {
	/**
	 * Only two kinds stand in here; Minecraft also has SWAP, CLONE, THROW, QUICK_CRAFT and
	 * PICKUP_ALL.
	 */
	PICKUP, QUICK_MOVE
}
