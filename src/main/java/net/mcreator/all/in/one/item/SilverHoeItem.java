/*
 * Hoe whose anonymous Tier returns the fixed values 1500, 7f, 0f, 3 and 14, plus a SILVER_INGOT
 * ingredient. The values 0 and -3f are the HoeItem damage and speed modifiers.
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SilverHoeItem extends HoeItem {
	public SilverHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1500;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 0f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 14;
			}

			// SILVER_INGOT is read each time this runs, not at construction, and every call builds
			// a new Ingredient.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(AllInOneModItems.SILVER_INGOT.get()));
			}
		}, 0, -3f, new Item.Properties());
	}
}
