/*
 * Curios accessory built with m_41487_(1) that accepts every equip check. It also offers a
 * server-only helper that puts the block from Blocks.f_50033_ at a living entity's position and
 * then plays a sound there; the helper returns true only when both steps have run.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SpiderPendantNecklaceItem extends Item implements ICurioItem {
	public SpiderPendantNecklaceItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean canEquip(SlotContext slotContext, ItemStack stack) {
		// Returns true for every slot context and stack, so this item adds no restriction of its
		// own.
		return true;
	}

	@Override
	public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
		return true;
	}

	/**
	 * Places a cobweb where the attacked entity stands, if that block is air
	 */
	public boolean trySpawnEmergencyWeb(LivingEntity target) {
		// On a client-side level the pattern match fails, so the method returns false and changes
		// nothing.
		if (!(target.m_9236_() instanceof ServerLevel serverLevel)) return false;

		BlockPos pos = target.m_20183_();
		// Checks the entity's own block position and gives up before placing anything when
		// m_60795_ is false.
		if (!serverLevel.m_8055_(pos).m_60795_()) return false;

		// The final 3 is the flags argument. The sound is played only after this call.
		serverLevel.m_7731_(pos, Blocks.f_50033_.m_49966_(), 3);
		playWebSound(serverLevel, target);
		return true;
	}

	private void playWebSound(ServerLevel serverLevel, LivingEntity target) {
		// Passes null as the first argument and the target's coordinates, with SoundSource.PLAYERS
		// and both float arguments at 1.0f.
		serverLevel.m_6263_(
				null,
				target.m_20185_(), target.m_20186_(), target.m_20189_(),
				SoundEvents.f_12432_,
				SoundSource.PLAYERS,
				1.0f, 1.0f
		);
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		// Ignores stack, world and flag, so every stack shows the same two lines; world may be
		// null because it is never read.
		tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));
		tooltip.add(Component.m_237115_("item.all_in_one.spider_pendant.emergency_web").m_130940_(ChatFormatting.DARK_PURPLE));
	}
}
