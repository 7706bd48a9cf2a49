/*
 * Plain item with no behaviour of its own, built with m_41487_(64) and Rarity.COMMON.
 */
package net.mcreator.all.in.one.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RuneOfConnectionItem extends Item {
	public RuneOfConnectionItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
