// Stand-in for Minecraft: ItemStack, an item with a count and an NBT tag (damage and enchantments live in the tag).
package net.minecraft.world.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import standin.VanillaRegistries;

public final class ItemStack implements ICapabilityProvider {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;
	private boolean capsInit;
	@Nullable
	private ICapabilityProvider caps;

	public ItemStack(@Nullable ItemLike item) { this(item, 1); }

	public ItemStack(@Nullable ItemLike item, int count) { this(item, count, null); }

	public ItemStack(@Nullable ItemLike item, int count, @Nullable CompoundTag tag) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		this.tag = tag;
	}

	/** of: reads {id, Count, tag}. */
	public static ItemStack m_41712_(CompoundTag nbt) {
		Item item = VanillaRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id")));
		CompoundTag tag = nbt.m_128425_("tag", 10) ? nbt.m_128469_("tag").m_6426_() : null;
		return item == null ? f_41583_ : new ItemStack(item, nbt.m_128445_("Count"), tag);
	}

	/** save: writes {id, Count, tag}. */
	public CompoundTag m_41739_(CompoundTag nbt) {
		ResourceLocation id = VanillaRegistries.ITEMS.getKey(m_41720_());
		nbt.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		nbt.m_128344_("Count", (byte) count);
		if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
		return nbt;
	}

	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

	public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }

	public boolean m_150930_(Item other) { return m_41720_() == other; }

	/** overrideStackedOnOther: this stack, carried, is clicked onto a slot; its item may handle the click. */
	public boolean m_150926_(net.minecraft.world.inventory.Slot slot, net.minecraft.world.inventory.ClickAction action, Player player) { return m_41720_().m_142207_(this, slot, action, player); }

	public int m_41613_() { return m_41619_() ? 0 : count; }

	public void m_41764_(int count) { this.count = count; }

	public void m_41769_(int n) { m_41764_(count + n); }

	public void m_41774_(int n) { m_41764_(count - n); }

	public ItemStack m_41620_(int n) {
		int taken = Math.min(n, count);
		ItemStack part = m_41777_();
		part.m_41764_(taken);
		m_41774_(taken);
		return part;
	}

	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		return new ItemStack(item, count, tag == null ? null : tag.m_6426_());
	}

	public int m_41741_() { return m_41720_().m_41459_(); }

	public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }

	@Nullable
	public CompoundTag m_41783_() { return tag; }

	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(@Nullable CompoundTag tag) { this.tag = tag; }

	/** addTagElement */
	public void m_41700_(String key, Tag value) { m_41784_().m_128365_(key, value); }

	@Nullable
	public CompoundTag m_41737_(String key) {
		return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
	}

	// damage

	public int m_41776_() { return m_41720_().m_41462_(); }

	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }

	public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

	/** isDamageableItem */
	public boolean m_41763_() { return !m_41619_() && m_41776_() > 0 && (tag == null || !tag.m_128471_("Unbreakable")); }

	/**
	 * Minecraft lets the Unbreaking enchantment cancel some of the damage and awards the
	 * item-broken statistic to players. This stub adds the full amount and records nothing.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().m_5776_() || !m_41763_()) return;
		if (entity instanceof Player player && player.m_7500_()) return;
		int damage = m_41773_() + amount;
		m_41721_(damage);
		if (damage >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	// enchantments: tag "Enchantments" = list of {id, lvl}

	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag root = m_41784_();
		if (!root.m_128425_("Enchantments", 9)) root.m_128365_("Enchantments", new ListTag());
		ListTag list = root.m_128437_("Enchantments", 10);
		CompoundTag entry = new CompoundTag();
		ResourceLocation id = VanillaRegistries.ENCHANTMENTS.getKey(enchantment);
		entry.m_128359_("id", String.valueOf(id));
		entry.m_128376_("lvl", (short) level);
		list.add(entry);
	}

	/** isEnchanted */
	public boolean m_41793_() { return tag != null && tag.m_128425_("Enchantments", 9) && !tag.m_128437_("Enchantments", 10).isEmpty(); }

	/** Forge: level of an enchantment on this stack (0 when absent). */
	public int getEnchantmentLevel(Enchantment enchantment) {
		if (tag == null || !tag.m_128425_("Enchantments", 9)) return 0;
		ResourceLocation id = VanillaRegistries.ENCHANTMENTS.getKey(enchantment);
		ListTag list = tag.m_128437_("Enchantments", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			if (id != null && id.toString().equals(entry.m_128461_("id"))) return entry.m_128451_("lvl");
		}
		return 0;
	}

	// using the item over time (the holder's use-item cycle)

	/** getUseDuration */
	public int m_41779_() { return m_41720_().m_8105_(this); }

	/** onUseTick */
	public void m_41731_(Level level, LivingEntity entity, int remainingTicks) { m_41720_().m_5929_(level, entity, this, remainingTicks); }

	/** useOnRelease: only crossbows fire on release, and there are none here. */
	public boolean m_41781_() { return false; }

	/** finishUsingItem */
	public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }

	/** releaseUsing */
	public void m_41674_(Level level, LivingEntity entity, int timeLeft) { m_41720_().m_5551_(this, level, entity, timeLeft); }

	public boolean m_41735_(BlockState state) { return m_41720_().m_8096_(state); }

	/**
	 * Minecraft first reads any "AttributeModifiers" list in the stack's tag and uses it in place
	 * of the item's modifiers. This stub always asks the item and ignores that tag.
	 */
	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		Multimap<Attribute, AttributeModifier> map = HashMultimap.create();
		if (!m_41619_()) map.putAll(m_41720_().getAttributeModifiers(slot, this));
		return map;
	}

	/**
	 * A custom name stored in the tag's "display" compound is ignored here, while Minecraft shows
	 * it in place of the item's name.
	 */
	public Component m_41786_() { return Component.m_237115_(m_41720_().m_5524_()); }

	public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }

	/**
	 * Minecraft compares the raw tags, so a stack with an empty tag differs from one with no tag,
	 * and Forge also checks that capabilities match. This stub treats an empty tag as no tag and
	 * skips capabilities.
	 */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (!a.m_150930_(b.m_41720_())) return false;
		if (a.m_41619_() && b.m_41619_()) return true;
		CompoundTag ta = a.m_41782_() ? a.tag : null, tb = b.m_41782_() ? b.tag : null;
		return ta == null ? tb == null : ta.equals(tb);
	}

	/** Forge: capabilities come from the item's initCapabilities. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!capsInit) {
			capsInit = true;
			caps = m_41619_() ? null : m_41720_().initCapabilities(this, null);
		}
		return caps == null ? LazyOptional.empty() : caps.getCapability(cap, side);
	}

	@Override
	public String toString() { return m_41613_() + " " + m_41720_(); }
}
