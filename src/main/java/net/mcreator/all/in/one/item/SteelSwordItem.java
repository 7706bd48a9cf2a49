/*
 * Sword whose anonymous Tier returns the fixed values 2000, 6.5f, 4f, 4 and 12, plus a STEEL_INGOT
 * ingredient. The values 3 and -2.4f are the SwordItem modifiers, and the properties add
 * m_41486_().
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SteelSwordItem extends SwordItem {
	public SteelSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 6.5f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 12;
			}

			// STEEL_INGOT is read each time this runs, not at construction, and every call builds
			// a new Ingredient.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(AllInOneModItems.STEEL_INGOT.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}
}
