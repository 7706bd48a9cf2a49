// Stand-in for Minecraft: Item, one kind of item (with the Forge IForgeItem hooks the mod overrides, as Forge adds them).
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import standin.VanillaRegistries;

public class Item implements ItemLike {
	/** BY_BLOCK: the item form of each block (filled by BlockItem). */
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	private final int maxStackSize;
	private final int maxDamage;
	private final boolean fireResistant;
	@Nullable
	private final FoodProperties foodProperties;
	@Nullable
	private final Item craftingRemainingItem;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.fireResistant = properties.fireResistant;
		this.foodProperties = properties.foodProperties;
		this.craftingRemainingItem = properties.craftingRemainingItem;
	}

	/** byBlock: the item form of a block (air when it has none). */
	public static Item m_41439_(Block block) { return f_41373_.getOrDefault(block, Items.f_41852_); }

	@Override
	public Item m_5456_() { return this; }

	/** getMaxStackSize */
	public final int m_41459_() { return maxStackSize; }

	/** getMaxDamage */
	public final int m_41462_() { return maxDamage; }

	/** canBeDepleted */
	public boolean m_41465_() { return maxDamage > 0; }

	/** isEdible */
	public boolean m_41472_() { return foodProperties != null; }

	/** getFoodProperties */
	@Nullable
	public FoodProperties m_41473_() { return foodProperties; }

	/** getDescriptionId: "item.<namespace>.<path>" of the registered id. */
	public String m_5524_() {
		// Slashes in the id's path stay as they are here, where Minecraft turns each into a dot,
		// so a path a/b gives item.ns.a.b there but item.ns.a/b here.
		ResourceLocation id = VanillaRegistries.ITEMS.getKey(this);
		return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
	}

	public static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
		Vec3 eye = player.m_146892_();
		// The ray always ends five blocks from the eye along the look vector, where Forge's
		// version reaches as far as the player's block reach.
		Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(5.0D));
		return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
	}

	public boolean m_41470_() { return craftingRemainingItem != null; }

	public boolean m_41475_() { return fireResistant; }

	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}

	public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }

	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return m_41472_() ? entity.m_5584_(level, stack) : stack;
	}

	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingTicks) {}

	public SoundEvent m_6023_() { return SoundEvents.f_11911_; }

	public SoundEvent m_6061_() { return SoundEvents.f_11912_; }

	public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; }

	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

	public int m_6473_() { return 0; }

	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }

	public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return false; }

	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }

	/** overrideStackedOnOther: this item, carried, is clicked onto a slot; true when it handled the click. */
	public boolean m_142207_(ItemStack stack, net.minecraft.world.inventory.Slot slot, net.minecraft.world.inventory.ClickAction action, Player player) { return false; }

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_41472_() && player.m_36391_(foodProperties.m_38747_())) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}
		// An edible item the player cannot eat now passes here, where Minecraft returns a fail
		// result and only non-edible items pass.
		return InteractionResultHolder.m_19098_(stack);
	}

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

	public void m_7836_(ItemStack stack, Level level, Player player) {}

	public ItemStack m_7968_() { return new ItemStack(this); }

	public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }

	/** isCorrectToolForDrops */
	public boolean m_8096_(BlockState state) { return false; }

	public int m_8105_(ItemStack stack) {
		return m_41472_() ? (foodProperties.m_38746_() ? 16 : 32) : 0;
	}

	public boolean m_8120_(ItemStack stack) { return maxStackSize == 1 && m_41465_(); }

	/** getDefaultAttributeModifiers */
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

	// Forge (IForgeItem) hooks

	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return m_7167_(slot); }

	@Nullable
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
	}

	@Nullable
	public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) { return m_41473_(); }

	public boolean hasCraftingRemainingItem(ItemStack stack) { return m_41470_(); }

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return slotChanged || !ItemStack.m_41656_(oldStack, newStack);
	}

	@Nullable
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) { return null; }

	/** Forge: whether an enchanted book may be applied to the stack in an anvil. */
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return enchantment.canApplyAtEnchantingTable(stack);
	}

	@Override
	public String toString() {
		// Minecraft's Item.toString gives only the id's path, where this stub gives the whole
		// namespace:path id, or Object's default text when the item is unregistered.
		ResourceLocation id = VanillaRegistries.ITEMS.getKey(this);
		return id == null ? super.toString() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		boolean fireResistant;
		FoodProperties foodProperties;
		Item craftingRemainingItem;

		public Item.Properties m_41486_() { this.fireResistant = true; return this; }

		public Item.Properties m_41487_(int size) {
			if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = size;
			return this;
		}

		public Item.Properties m_41489_(FoodProperties food) { this.foodProperties = food; return this; }

		/**
		 * Rarity is ignored here, where Minecraft stores it on the item and uses it to colour the
		 * item's name.
		 */
		public Item.Properties m_41497_(Rarity rarity) { return this; }

		public Item.Properties m_41503_(int durability) { this.maxDamage = durability; this.maxStackSize = 1; return this; }

		/** defaultDurability: durability only where none was set. */
		public Item.Properties m_41499_(int durability) { return maxDamage == 0 ? m_41503_(durability) : this; }

		/** Forge: the item cannot be repaired. */
		public Item.Properties setNoRepair() { return this; }

		/** craftRemainder */
		public Item.Properties m_41495_(Item item) { this.craftingRemainingItem = item; return this; }
	}
}
