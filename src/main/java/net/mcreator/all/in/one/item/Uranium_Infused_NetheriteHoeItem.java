/*
 * Hoe whose anonymous Tier returns the fixed values 2500, 4f, 0f, 4 and 15, plus a URANIUM_INGOT
 * ingredient. The values 0 and -3f are the HoeItem damage and speed modifiers, and the properties
 * add m_41486_().
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class Uranium_Infused_NetheriteHoeItem extends HoeItem {
	public Uranium_Infused_NetheriteHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2500;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 0f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			// URANIUM_INGOT is read only when this method runs, so it need not be resolved while
			// the hoe is built.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(AllInOneModItems.URANIUM_INGOT.get()));
			}
		}, 0, -3f, new Item.Properties().m_41486_());
	}
}
