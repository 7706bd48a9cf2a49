/*
 * A single-stack Curios item that zeroes the wearer's m_146888_ counter through m_146917_, both
 * when it is equipped and on every curio tick, but only where the wearer's level reports m_5776_
 * as false. It also appends two translated tooltip lines.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Draugr Pendant Necklace — clears the wearer's frozen ticks.
 */
public class DraugrPendantNecklaceItem extends Item implements ICurioItem {

    public DraugrPendantNecklaceItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41497_(Rarity.COMMON));
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        // Returning true allows equipping from use whatever the slot or stack.
        return true;
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        // onEquip and curioTick share this guard, so clearing happens only where m_5776_ is false
        // and the counter is left alone elsewhere.
        if (living.m_9236_().m_5776_())
            return;
        clearFreeze(living);
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_())
            return;
        clearFreeze(living);
    }

    private static void clearFreeze(LivingEntity living) {
        // Writes only when the counter is above zero, so a value of 0 or below is left as it is
        // and no write happens on those ticks.
        if (living.m_146888_() > 0)
            living.m_146917_(0);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Ignores stack, level and flag, and always appends the wearer label in GRAY before the
        // pendant line in AQUA.
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.all_in_one.draugr_pendant.freeze_immunity").m_130940_(ChatFormatting.AQUA));
    }
}
