// Stand-in for Minecraft: EnchantmentCategory, the kinds of items an enchantment applies to.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	ARMOR {
		@Override public boolean m_7454_(Item item) { return item instanceof ArmorItem; }
	},
	WEAPON {
		@Override public boolean m_7454_(Item item) { return item instanceof SwordItem; }
	},
	DIGGER {
		@Override public boolean m_7454_(Item item) { return item instanceof DiggerItem; }
	},
	BREAKABLE {
		@Override public boolean m_7454_(Item item) { return item.m_41465_(); }
	},
	/**
	 * BOW matches one exact item only, whereas the public category accepts any BowItem instance.
	 */
	BOW {
		@Override public boolean m_7454_(Item item) { return item == net.minecraft.world.item.Items.f_42411_; }
	};

	/** canEnchant */
	public abstract boolean m_7454_(Item item);
}
