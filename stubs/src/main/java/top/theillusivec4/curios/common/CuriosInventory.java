// Stand-in for Curios: the curio slots of one entity, by identifier; equipping runs the item's Curios hooks.
package top.theillusivec4.curios.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import standin.VanillaRegistries;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosInventory implements ICuriosItemHandler {
	private static final Map<LivingEntity, CuriosInventory> INVENTORIES = new WeakHashMap<>();
	private final LivingEntity entity;
	private final Map<String, ItemStack[]> slots = new LinkedHashMap<>();

	private CuriosInventory(LivingEntity entity, Map<String, Integer> sizes) {
		this.entity = entity;
		sizes.forEach((id, size) -> {
			ItemStack[] stacks = new ItemStack[size];
			Arrays.fill(stacks, ItemStack.f_41583_);
			slots.put(id, stacks);
		});
	}

	/** The entity's inventory, made on first use from the slots of its entity type; null when its type has none. */
	@Nullable
	public static CuriosInventory of(LivingEntity entity) {
		CuriosInventory inventory = INVENTORIES.get(entity);
		if (inventory == null) {
			ResourceLocation type = VanillaRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
			Map<String, Integer> sizes = type == null ? Map.of() : CuriosSlots.slotsFor(type);
			if (sizes.isEmpty())
				return null;
			inventory = new CuriosInventory(entity, sizes);
			INVENTORIES.put(entity, inventory);
		}
		return inventory;
	}

	public SlotContext context(String identifier, int index) {
		return new SlotContext(identifier, entity, index, false, true);
	}

	/** Whether the slot accepts the stack: the item is in the item tag curios:<identifier> (or curios:curio) and agrees. */
	public boolean isValid(String identifier, int index, ItemStack stack) {
		if (stack.m_41619_() || !slots.containsKey(identifier))
			return false;
		boolean tagged = VanillaRegistries.ITEMS.isInTag(ItemTags.create(new ResourceLocation("curios", identifier)), stack.m_41720_())
				|| VanillaRegistries.ITEMS.isInTag(ItemTags.create(new ResourceLocation("curios", "curio")), stack.m_41720_());
		return tagged && (!(stack.m_41720_() instanceof ICurioItem curio) || curio.canEquip(context(identifier, index), stack));
	}

	/** Puts a stack in a slot; the old item's onUnequip and the new item's onEquip run when the stack changes. */
	public ItemStack setStack(String identifier, int index, ItemStack stack) {
		ItemStack[] stacks = slots.get(identifier);
		ItemStack prev = stacks[index];
		stacks[index] = stack;
		if (prev != stack) {
			SlotContext context = context(identifier, index);
			if (!prev.m_41619_() && prev.m_41720_() instanceof ICurioItem curio)
				curio.onUnequip(context, stack, prev);
			if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio)
				curio.onEquip(context, prev, stack);
		}
		return prev;
	}

	/** Equips the stack into the first empty slot that accepts it; the slot it went to, or null. */
	@Nullable
	public SlotContext equip(ItemStack stack) {
		for (Map.Entry<String, ItemStack[]> e : slots.entrySet())
			for (int i = 0; i < e.getValue().length; i++)
				if (e.getValue()[i].m_41619_() && isValid(e.getKey(), i, stack)) {
					setStack(e.getKey(), i, stack);
					return context(e.getKey(), i);
				}
		return null;
	}

	/** One tick of the wearer: curioTick of every worn curio item. */
	public void tick() {
		for (SlotResult r : findCurios(stack -> stack.m_41720_() instanceof ICurioItem))
			((ICurioItem) r.stack().m_41720_()).curioTick(r.slotContext(), r.stack());
	}

	public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
		List<SlotResult> found = new ArrayList<>();
		for (Map.Entry<String, ItemStack[]> e : slots.entrySet())
			for (int i = 0; i < e.getValue().length; i++) {
				ItemStack stack = e.getValue()[i];
				if (!stack.m_41619_() && filter.test(stack))
					found.add(new SlotResult(context(e.getKey(), i), stack));
			}
		return Collections.unmodifiableList(found);
	}

	@Override
	public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
		return findCurios(filter).stream().findFirst();
	}
}
