/*
 * Plain item with no behaviour of its own: m_41487_ gets 64, rarity UNCOMMON.
 */
package net.mcreator.all.in.one.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Ardent_JadeItem extends Item {
	public Ardent_JadeItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
