package net.mcreator.all.in.one.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * Runic Totem of Undying - fire-resistant item with 3 durability
 * that cannot be enchanted at the table or with books.
 */
public class RunicTotemOfUndyingItem extends Item {

    public RunicTotemOfUndyingItem() {
        super(new Item.Properties()
                .m_41503_(3)          // Durability of 3
                .m_41486_()           // Fire resistant
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack, @NotNull Enchantment enchantment) {
        // Returns false for every input, including when the registry is empty; the loop never
        // changes the result.
        for (Enchantment e : ForgeRegistries.ENCHANTMENTS.getValues()) {
            ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(e);
            if (id != null && (enchantment == e || enchantment == Enchantments.f_44986_)) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int m_6473_() {
        return 0; // No enchantability
    }

    /**
     * Enchanted books cannot be applied to this item.
     */
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // Not marked @Override. It returns false for every stack and book.
        return false; // Prevent normal vanilla merging
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }
}
