/*
 * Defines a single-stack crafting tool with m_41503_(64) that comes back one point more damaged
 * from each craft and refuses both enchanting routes.
 */
package net.mcreator.all.in.one.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class GlueItem extends Item {

	public GlueItem() {
		super(new Properties()
				.m_41487_(1)
				.m_41503_(64)
				.m_41497_(Rarity.COMMON));
	}

	public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack, @NotNull Enchantment enchantment) {
		// Every path returns false: the loop either exits on the first match or falls through, so
		// the registry walk never changes the answer.
		for (Enchantment ench : ForgeRegistries.ENCHANTMENTS.getValues()) {
			ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(ench);
			if (id == null) continue;

			if (enchantment == ench || enchantment == Enchantments.f_44986_)
				return false;
		}
		return false;
	}

	@Override
	public int m_6473_() {
		return 0;
	}

	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	@Override
	public boolean m_8120_(ItemStack stack) {
		return false;
	}

	@Override
	public boolean hasCraftingRemainingItem(ItemStack stack) {
		return true;
	}

	@NotNull
	@Override
	public ItemStack getCraftingRemainingItem(@NotNull ItemStack stack) {
		// Works on a copy and adds 1 to m_41773_; once that reaches m_41776_, an empty stack is
		// returned. With a max of 64, a copy at 63 becomes 64 and the glue is used up, so a fresh
		// stack lasts 64 crafts. A max of zero or less returns the copy undamaged.
		ItemStack copy = stack.m_41777_();
		if (copy.m_41776_() > 0) {
			copy.m_41721_(copy.m_41773_() + 1);
			if (copy.m_41773_() >= copy.m_41776_())
				return ItemStack.f_41583_;
		}
		return copy;
	}
}
