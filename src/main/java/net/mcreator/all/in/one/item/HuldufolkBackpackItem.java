/*
 * Keeps BundleItem's behaviour unchanged and declares the Curios item interface without overriding
 * any of its methods.
 */
package net.mcreator.all.in.one.item;

import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HuldufolkBackpackItem extends BundleItem implements ICurioItem {
	public HuldufolkBackpackItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE).m_41486_());
	}
}
