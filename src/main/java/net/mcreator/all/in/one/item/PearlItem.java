/*
 * Declares an item defined only by the Item.Properties passed in its constructor.
 */
package net.mcreator.all.in.one.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PearlItem extends Item {
	public PearlItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
