/*
 * A plain item with no behaviour, built from properties given 1 and Rarity.RARE.
 */
package net.mcreator.all.in.one.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AmberEggItem extends Item {
	public AmberEggItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
