/*
 * On the server, this pickaxe replaces a broken block's drops with its own loot roll. Each drop
 * passes through a recipe of type f_44108_ unless the stack has the f_44985_ enchantment. The drop
 * logic in m_6813_ and smelt matches MagmiteAxeItem step for step. Unlike the axe, it has no extra
 * hit effect and adds only two tooltip lines.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class MagmitePickaxeItem extends PickaxeItem {
	/**
	 * Same whole-number values and ingredient as the axe's tier, but with 9.0F and 3.0F as the
	 * float values; it is passed to PickaxeItem with 1 and -2.8F.
	 */
	private static final Tier MAGMITE_TIER = new Tier() {
		public int m_6609_() {
			return 1200;
		}

		public float m_6624_() {
			return 9.0F;
		}

		public float m_6631_() {
			return 3.0F;
		}

		public int m_6604_() {
			return 4;
		}

		public int m_6601_() {
			return 22;
		}

		public Ingredient m_6282_() {
			return Ingredient.m_43929_(AllInOneModItems.MAGMITE_INGOT.get());
		}
		
	};

	public MagmitePickaxeItem() {
		super(MAGMITE_TIER, 1, -2.8F, new Item.Properties().m_41486_());
	}

	public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
		// Takes the custom path only off the m_5776_ side and for a Player passing m_36298_; every
		// other case goes straight to the parent.
		if (!world.m_5776_() && entity instanceof Player player && player.m_36298_(state)) {
			ServerLevel serverLevel = (ServerLevel) world;
			boolean isSilkTouch = stack.getEnchantmentLevel(Enchantments.f_44985_) > 0;
			// f_44985_ takes priority, so f_44987_ is ignored when both are present.
			boolean hasFortune = !isSilkTouch && stack.getEnchantmentLevel(Enchantments.f_44987_) > 0;

			LootParams.Builder builder = (new LootParams.Builder(serverLevel)).m_287286_(LootContextParams.f_81461_, state).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
					.m_287286_(LootContextParams.f_81463_, stack).m_287286_(LootContextParams.f_81455_, player);
			if (hasFortune) {
				// Only a stack with hasFortune set passes its f_44987_ level to m_287239_.
				builder.m_287239_(stack.getEnchantmentLevel(Enchantments.f_44987_));
			}

			BlockEntity blockEntity = serverLevel.m_7702_(pos);
			// The block entity parameter is set only when pos has one.
			if (blockEntity != null) {
				builder.m_287289_(LootContextParams.f_81462_, blockEntity);
			}

			// The loot is rolled first and the block is replaced afterwards, so the roll still
			// sees the block entity fetched above.
			List<ItemStack> drops = state.m_287290_(builder);
			serverLevel.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
			for (ItemStack drop : drops) {
				// Each rolled drop is spawned at pos, smelted unless f_44985_ is present.
				ItemStack toDrop = isSilkTouch ? drop : smelt(drop, serverLevel);
				Block.m_49840_(world, pos, toDrop);
			}
			return super.m_6813_(stack, world, state, pos, entity);
		} else {
			return super.m_6813_(stack, world, state, pos, entity);
		}
	}

	// Returns the smelted form of the whole stack, or the input when no smelting recipe applies
	private ItemStack smelt(ItemStack input, Level level) {
		// An empty stack is returned before any recipe lookup.
		if (input.m_41619_()) {
			return input;
		}
		// With no matching f_44108_ recipe, orElse hands back the input stack unchanged.
		return level.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(input), level).map((smeltingRecipe) -> {
			ItemStack result = smeltingRecipe.m_8043_(level.m_9598_());
			if (result.m_41619_()) {
				return input;
			}
			// The count is the input count times the result count; for example, 4 items with a
			// result of 1 give 4.
			int outputCount = input.m_41613_() * result.m_41613_();
			return new ItemStack(result.m_41720_(), outputCount);
		}).orElse(input);
	}

	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, world, tooltip, flag);
		// Adds one GOLD and one GRAY translated line after the parent's.
		tooltip.add(Component.m_237115_("tooltip.magmite_pickaxe.auto_smelt").m_130940_(ChatFormatting.GOLD));
		tooltip.add(Component.m_237115_("tooltip.magmite_pickaxe.silk_touch_note").m_130940_(ChatFormatting.GRAY));
	}
}
