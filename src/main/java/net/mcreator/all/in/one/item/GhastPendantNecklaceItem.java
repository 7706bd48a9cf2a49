/*
 * Declares a single-stack curios pendant that can be equipped from use and adds a grey wearer line
 * and a dark aqua ability line to its tooltip.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GhastPendantNecklaceItem extends Item implements ICurioItem {

    public GhastPendantNecklaceItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer")
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.all_in_one.ghast_pendant.creative_flight")
                .m_130940_(ChatFormatting.DARK_AQUA));
    }
}
