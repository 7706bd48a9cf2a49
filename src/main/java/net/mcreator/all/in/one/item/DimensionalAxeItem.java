/*
 * Axe on an anonymous Tier whose m_6282_ builds an Ingredient from the four ardent gem items;
 * m_41486_ is applied to its properties.
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class DimensionalAxeItem extends AxeItem {
	public DimensionalAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2500;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 9f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 18;
			}

			public Ingredient m_6282_() {
				// All four .get() calls run each time this is asked, so every gem item must be
				// registered before then.
				return Ingredient.m_43929_(AllInOneModItems.ARDENT_SAPPHIRE.get(), AllInOneModItems.ARDENT_RUBY.get(), AllInOneModItems.ARDENT_JADE.get(), AllInOneModItems.ARDENT_AMETHYST.get());
			}
		}, 1f, -3f, new Item.Properties().m_41486_());
	}
}
