/*
 * Shovel on an anonymous Tier matching the fools gold axe except m_6631_, 2.5f here against 7f,
 * repaired with a fools gold ingot.
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class Fools_GoldShovelItem extends ShovelItem {
	public Fools_GoldShovelItem() {
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 2.5f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(AllInOneModItems.FOOLS_GOLD_INGOT.get()));
			}
		}, 1f, -3f, new Item.Properties());
	}
}
