// Stand-in for Minecraft: ItemLike, anything that has an item form (Block, Item).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
