/*
 * Builds the container screen for a backpack item: 120 slots backed by the stack's item-handler
 * capability, followed by 27 player inventory slots and 9 hotbar slots, so menu indices 0-119 are
 * backpack, 120-146 inventory and 147-155 hotbar. Each backpack stack gets a random BackpackUUID
 * tag if it has none. The per-tick validity check keeps the menu usable only while a stack with
 * that same UUID is still found on the player: in a curio slot, the recorded slot, the main
 * inventory or the offhand. Shift-click routing relies on those index ranges and refuses to move
 * any backpack item. The constructor throws if the stack has no item-handler capability.
 */
package net.mcreator.all.in.one.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.init.AllInOneModMenus;
import net.mcreator.all.in.one.item.MercenaryGoblinsBackpackItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class MercenaryGoblinsBackpackGuiMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	/**
	 * The stack whose capability backs the slots; its BackpackUUID tag is what later lookups match
	 * against, so reassigning this field changes which item the menu stays bound to.
	 */
	public ItemStack backpackStack;
	/**
	 * Whole-number copies of the opener's coordinates, taken once at construction; the cast
	 * truncates toward zero, so -3.7 becomes -3, not -4.
	 */
	public int x, y, z;
	/**
	 * Where the backpack was opened from: -1 selects curios, 40 selects the offhand, and an index
	 * below the main inventory size is read directly; any other value gets only the fallback
	 * scans.
	 */
	private int slotIndex = -1;
	/**
	 * Derived from slotIndex in the constructor; when true, findValidBackpackStack searches curios
	 * only and never falls back to the inventory scans.
	 */
	private boolean isCurios = false;

	/**
	 * Taken from backpackStack's capability; the constructor guarantees it is non-null before any
	 * slot is built on it.
	 */
	private IItemHandler internal;
	/**
	 * Maps each backpack handler index 0 to 119 to the Slot registered for it, handed out as the
	 * live map by getCustomSlots.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * Order matters here: the UUID is written first, the capability must be resolved before
	 * addAllBackpackSlots reads internal, and backpack slots are added before player slots so that
	 * menu indices 0-119 belong to the backpack.
	 */
	public MercenaryGoblinsBackpackGuiMenu(int id, Inventory inv, ItemStack backpackStack, int slotIndex) {
		super(AllInOneModMenus.MERCENARY_GOBLINS_BACKPACK_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.backpackStack = backpackStack;
		this.slotIndex = slotIndex;
		// Only -1 selects curios; the three-argument ItemStack constructor passes -1 for that
		// purpose.
		this.isCurios = (slotIndex == -1);
		this.x = (int) entity.m_20185_();
		this.y = (int) entity.m_20186_();
		this.z = (int) entity.m_20189_();

		// Gera UUID se não existir
		ensureBackpackUUID();

		// A null or empty stack skips the lookup, leaving internal null so the check below throws.
		if (backpackStack != null && !backpackStack.m_41619_()) {
			backpackStack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> internal = handler);
		}
		// Failing here stops construction before any slot could refer to a missing handler.
		if (internal == null) {
			throw new IllegalStateException("MercenaryGoblinsBackpack: stack sem ITEM_HANDLER capability. Stack: " + backpackStack);
		}
		this.addAllBackpackSlots();
		this.addPlayerSlots(inv);
	}

	/**
	 * Curio variant: with no slot index, validation later looks for the backpack only among the
	 * player's curios.
	 */
	public MercenaryGoblinsBackpackGuiMenu(int id, Inventory inv, ItemStack backpackStack) {
		this(id, inv, backpackStack, -1); // Para curios
	}

	/**
	 * The buffer is read in a fixed order: the stack, then the int slot index, then one more value
	 * whose result is dropped. The sender must write the same three values in the same order, or
	 * every field after the first mismatch is misread.
	 */
	public MercenaryGoblinsBackpackGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, extraData.m_130267_(), extraData.readInt());
		extraData.m_130135_();
	}

	// === GERA UUID SE NÃO EXISTIR ===
	private void ensureBackpackUUID() {
		// Adds a fresh random BackpackUUID only when the tag lacks one, so repeated calls keep the
		// first id; a null or empty stack is left untouched.
		if (backpackStack != null && !backpackStack.m_41619_()) {
			CompoundTag tag = backpackStack.m_41784_();
			if (!tag.m_128403_("BackpackUUID")) {
				tag.m_128362_("BackpackUUID", UUID.randomUUID());
			}
		}
	}

	// === VALIDA CADA TICK ===
	@Override
	public boolean m_6875_(Player player) {
		// Matching is by UUID, not by object identity with backpackStack, so the item may move
		// between inventory slots while the menu is open; validity is lost only when no matching
		// stack is found.
		ItemStack currentBackpack = findValidBackpackStack(player);
		return currentBackpack != null;
	}

	// === ENCONTRA O STACK SEGURO ===
	private ItemStack findValidBackpackStack(Player player) {
		// A null or empty stack cannot carry an id, so validation fails straight away.
		if (backpackStack == null || backpackStack.m_41619_()) {
			return null;
		}

		// Garante que a mochila atual tem UUID
		ensureBackpackUUID();

		// Guard kept after ensureBackpackUUID: without a tag or an id there is nothing to match
		// against.
		CompoundTag tag = backpackStack.m_41783_();
		if (tag == null || !tag.m_128403_("BackpackUUID")) {
			return null;
		}

		UUID uuid = tag.m_128342_("BackpackUUID");

		// 1. TENTA PELO SLOT ORIGINAL (Curios ou Slot Direto)
		if (isCurios) {
			// findFirstCurio yields only the first curio of this item type, so with two such
			// backpacks equipped only that first one is compared; if its UUID differs, the result
			// is null and the inventory is not searched.
			Optional<SlotResult> curios = CuriosApi.getCuriosHelper().findFirstCurio(player, AllInOneModItems.MERCENARY_GOBLINS_BACKPACK.get());
			if (curios.isPresent()) {
				ItemStack stack = curios.get().stack();
				if (stack.m_41782_() && stack.m_41783_().m_128403_("BackpackUUID") && stack.m_41783_().m_128342_("BackpackUUID").equals(uuid)) {
					return stack;
				}
			}
			return null;
		} else if (slotIndex == 40) { // Offhand
			// Index 40 is read from the first entry of f_35976_ rather than through m_8020_.
			ItemStack offhand = player.m_150109_().f_35976_.get(0);
			if (!offhand.m_41619_() && offhand.m_41782_() && offhand.m_41783_().m_128403_("BackpackUUID") && offhand.m_41783_().m_128342_("BackpackUUID").equals(uuid)) {
				return offhand;
			}
		} else if (slotIndex >= 0 && slotIndex < player.m_150109_().f_35974_.size()) {
			// Any other in-range index is read directly; an out-of-range value skips this step and
			// relies on the scans below.
			ItemStack stack = player.m_150109_().m_8020_(slotIndex);
			if (!stack.m_41619_() && stack.m_41782_() && stack.m_41783_().m_128403_("BackpackUUID") && stack.m_41783_().m_128342_("BackpackUUID").equals(uuid)) {
				return stack;
			}
		}

		// 2. PROCURA NO INVENTÁRIO PRINCIPAL (slot 0 a 35)
		for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
			ItemStack stack = player.m_150109_().f_35974_.get(i);
			if (!stack.m_41619_() && stack.m_41782_() && stack.m_41783_().m_128403_("BackpackUUID") && stack.m_41783_().m_128342_("BackpackUUID").equals(uuid)) {
				return stack;
			}
		}

		// 3. PROCURA NA OFFHAND (caso não esteja no slotIndex 40)
		ItemStack offhand = player.m_150109_().f_35976_.get(0);
		if (!offhand.m_41619_() && offhand.m_41782_() && offhand.m_41783_().m_128403_("BackpackUUID") && offhand.m_41783_().m_128342_("BackpackUUID").equals(uuid)) {
			return offhand;
		}

		// A null result makes m_6875_ return false.
		return null;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Out-of-range indices, such as 156, are answered with the empty stack.
		if (index < 0 || index >= this.f_38839_.size()) {
			return ItemStack.f_41583_;
		}

		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();

			// EVITA DUPLICAR A MOCHILA
			if (itemstack1.m_41720_() instanceof MercenaryGoblinsBackpackItem) {
				// Any backpack item, in either part of the menu, is refused, so it cannot be
				// shift-moved into the backpack slots.
				return ItemStack.f_41583_;
			}

			ItemStack itemstack = itemstack1.m_41777_();
			// 120 equals the number of backpack slots; 147 is 120 plus the 27 inventory slots, and
			// 156 adds the 9 hotbar slots. Changing the slot count in addAllBackpackSlots or
			// addPlayerSlots requires updating these values too.
			int inventoryEnd = 120;
			int hotbarStart = 147;
			int hotbarEnd = 156;

			if (index < inventoryEnd) {
				// From the backpack, the hotbar is tried first, then the main inventory; if both
				// fail, the empty stack is returned.
				if (!this.m_38903_(itemstack1, hotbarStart, hotbarEnd, false) && !this.m_38903_(itemstack1, inventoryEnd, hotbarStart, false)) {
					return ItemStack.f_41583_;
				}
			} else {
				// From the player side, the backpack is tried first. If that fails, the item swaps
				// between inventory and hotbar: index 130 tries 147-155, and index 150 tries
				// 120-146.
				if (!this.m_38903_(itemstack1, 0, inventoryEnd, false)) {
					if (index < hotbarStart) {
						if (!this.m_38903_(itemstack1, hotbarStart, hotbarEnd, false)) {
							return ItemStack.f_41583_;
						}
					} else {
						if (!this.m_38903_(itemstack1, inventoryEnd, hotbarStart, false)) {
							return ItemStack.f_41583_;
						}
					}
				}
			}

			// The merge shrinks itemstack1 in place; a count of zero means the slot was emptied,
			// otherwise the slot is only marked changed.
			if (itemstack1.m_41613_() == 0) {
				slot.m_5852_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}

			// An unchanged count, such as 64 before and 64 after, means nothing moved, so the
			// empty stack is returned.
			if (itemstack1.m_41613_() == itemstack.m_41613_()) {
				return ItemStack.f_41583_;
			}
			// The slot is notified through m_142406_ only after a real move.
			slot.m_142406_(playerIn, itemstack1);
			return itemstack;
		}

		return ItemStack.f_41583_;
	}

	/**
	 * Lays out 120 backpack slots in three blocks, all with 18-pixel spacing: a central 10x6 grid
	 * (0-59) starting at x=88, and left and right 3x10 columns (60-89 at x=16, 90-119 at x=286).
	 * For example, index 25 is row 2, column 5, so x=88+5*18=178 and y=17+2*18=53. Registration
	 * order makes menu index equal handler index, and the handler must expose indices 0 to 119.
	 */
	private void addAllBackpackSlots() {
		// Linha 0 (0-9): x=88, dx=18, y=17
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 88, 17)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 106, 17)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 124, 17)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 142, 17)));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, 160, 17)));
		this.customSlots.put(5, this.m_38897_(new SlotItemHandler(internal, 5, 178, 17)));
		this.customSlots.put(6, this.m_38897_(new SlotItemHandler(internal, 6, 196, 17)));
		this.customSlots.put(7, this.m_38897_(new SlotItemHandler(internal, 7, 214, 17)));
		this.customSlots.put(8, this.m_38897_(new SlotItemHandler(internal, 8, 232, 17)));
		this.customSlots.put(9, this.m_38897_(new SlotItemHandler(internal, 9, 250, 17)));

		// Linha 1 (10-19): x=88, dx=18, y=35
		this.customSlots.put(10, this.m_38897_(new SlotItemHandler(internal, 10, 88, 35)));
		this.customSlots.put(11, this.m_38897_(new SlotItemHandler(internal, 11, 106, 35)));
		this.customSlots.put(12, this.m_38897_(new SlotItemHandler(internal, 12, 124, 35)));
		this.customSlots.put(13, this.m_38897_(new SlotItemHandler(internal, 13, 142, 35)));
		this.customSlots.put(14, this.m_38897_(new SlotItemHandler(internal, 14, 160, 35)));
		this.customSlots.put(15, this.m_38897_(new SlotItemHandler(internal, 15, 178, 35)));
		this.customSlots.put(16, this.m_38897_(new SlotItemHandler(internal, 16, 196, 35)));
		this.customSlots.put(17, this.m_38897_(new SlotItemHandler(internal, 17, 214, 35)));
		this.customSlots.put(18, this.m_38897_(new SlotItemHandler(internal, 18, 232, 35)));
		this.customSlots.put(19, this.m_38897_(new SlotItemHandler(internal, 19, 250, 35)));

		// Linha 2 (20-29): x=88, dx=18, y=53
		this.customSlots.put(20, this.m_38897_(new SlotItemHandler(internal, 20, 88, 53)));
		this.customSlots.put(21, this.m_38897_(new SlotItemHandler(internal, 21, 106, 53)));
		this.customSlots.put(22, this.m_38897_(new SlotItemHandler(internal, 22, 124, 53)));
		this.customSlots.put(23, this.m_38897_(new SlotItemHandler(internal, 23, 142, 53)));
		this.customSlots.put(24, this.m_38897_(new SlotItemHandler(internal, 24, 160, 53)));
		this.customSlots.put(25, this.m_38897_(new SlotItemHandler(internal, 25, 178, 53)));
		this.customSlots.put(26, this.m_38897_(new SlotItemHandler(internal, 26, 196, 53)));
		this.customSlots.put(27, this.m_38897_(new SlotItemHandler(internal, 27, 214, 53)));
		this.customSlots.put(28, this.m_38897_(new SlotItemHandler(internal, 28, 232, 53)));
		this.customSlots.put(29, this.m_38897_(new SlotItemHandler(internal, 29, 250, 53)));

		// Linha 3 (30-39): x=88, dx=18, y=71
		this.customSlots.put(30, this.m_38897_(new SlotItemHandler(internal, 30, 88, 71)));
		this.customSlots.put(31, this.m_38897_(new SlotItemHandler(internal, 31, 106, 71)));
		this.customSlots.put(32, this.m_38897_(new SlotItemHandler(internal, 32, 124, 71)));
		this.customSlots.put(33, this.m_38897_(new SlotItemHandler(internal, 33, 142, 71)));
		this.customSlots.put(34, this.m_38897_(new SlotItemHandler(internal, 34, 160, 71)));
		this.customSlots.put(35, this.m_38897_(new SlotItemHandler(internal, 35, 178, 71)));
		this.customSlots.put(36, this.m_38897_(new SlotItemHandler(internal, 36, 196, 71)));
		this.customSlots.put(37, this.m_38897_(new SlotItemHandler(internal, 37, 214, 71)));
		this.customSlots.put(38, this.m_38897_(new SlotItemHandler(internal, 38, 232, 71)));
		this.customSlots.put(39, this.m_38897_(new SlotItemHandler(internal, 39, 250, 71)));

		// Linha 4 (40-49): x=88, dx=18, y=89
		this.customSlots.put(40, this.m_38897_(new SlotItemHandler(internal, 40, 88, 89)));
		this.customSlots.put(41, this.m_38897_(new SlotItemHandler(internal, 41, 106, 89)));
		this.customSlots.put(42, this.m_38897_(new SlotItemHandler(internal, 42, 124, 89)));
		this.customSlots.put(43, this.m_38897_(new SlotItemHandler(internal, 43, 142, 89)));
		this.customSlots.put(44, this.m_38897_(new SlotItemHandler(internal, 44, 160, 89)));
		this.customSlots.put(45, this.m_38897_(new SlotItemHandler(internal, 45, 178, 89)));
		this.customSlots.put(46, this.m_38897_(new SlotItemHandler(internal, 46, 196, 89)));
		this.customSlots.put(47, this.m_38897_(new SlotItemHandler(internal, 47, 214, 89)));
		this.customSlots.put(48, this.m_38897_(new SlotItemHandler(internal, 48, 232, 89)));
		this.customSlots.put(49, this.m_38897_(new SlotItemHandler(internal, 49, 250, 89)));

		// Linha 5 (50-59): x=88, dx=18, y=107
		this.customSlots.put(50, this.m_38897_(new SlotItemHandler(internal, 50, 88, 107)));
		this.customSlots.put(51, this.m_38897_(new SlotItemHandler(internal, 51, 106, 107)));
		this.customSlots.put(52, this.m_38897_(new SlotItemHandler(internal, 52, 124, 107)));
		this.customSlots.put(53, this.m_38897_(new SlotItemHandler(internal, 53, 142, 107)));
		this.customSlots.put(54, this.m_38897_(new SlotItemHandler(internal, 54, 160, 107)));
		this.customSlots.put(55, this.m_38897_(new SlotItemHandler(internal, 55, 178, 107)));
		this.customSlots.put(56, this.m_38897_(new SlotItemHandler(internal, 56, 196, 107)));
		this.customSlots.put(57, this.m_38897_(new SlotItemHandler(internal, 57, 214, 107)));
		this.customSlots.put(58, this.m_38897_(new SlotItemHandler(internal, 58, 232, 107)));
		this.customSlots.put(59, this.m_38897_(new SlotItemHandler(internal, 59, 250, 107)));

		// === COLUNA ESQUERDA (60-89): x=16, dx=18 ===
		// Linha 0 (60-62): y=17
		this.customSlots.put(60, this.m_38897_(new SlotItemHandler(internal, 60, 16, 17)));
		this.customSlots.put(61, this.m_38897_(new SlotItemHandler(internal, 61, 34, 17)));
		this.customSlots.put(62, this.m_38897_(new SlotItemHandler(internal, 62, 52, 17)));

		// Linha 1 (63-65): y=35
		this.customSlots.put(63, this.m_38897_(new SlotItemHandler(internal, 63, 16, 35)));
		this.customSlots.put(64, this.m_38897_(new SlotItemHandler(internal, 64, 34, 35)));
		this.customSlots.put(65, this.m_38897_(new SlotItemHandler(internal, 65, 52, 35)));

		// Linha 2 (66-68): y=53
		this.customSlots.put(66, this.m_38897_(new SlotItemHandler(internal, 66, 16, 53)));
		this.customSlots.put(67, this.m_38897_(new SlotItemHandler(internal, 67, 34, 53)));
		this.customSlots.put(68, this.m_38897_(new SlotItemHandler(internal, 68, 52, 53)));

		// Linha 3 (69-71): y=71
		this.customSlots.put(69, this.m_38897_(new SlotItemHandler(internal, 69, 16, 71)));
		this.customSlots.put(70, this.m_38897_(new SlotItemHandler(internal, 70, 34, 71)));
		this.customSlots.put(71, this.m_38897_(new SlotItemHandler(internal, 71, 52, 71)));

		// Linha 4 (72-74): y=89
		this.customSlots.put(72, this.m_38897_(new SlotItemHandler(internal, 72, 16, 89)));
		this.customSlots.put(73, this.m_38897_(new SlotItemHandler(internal, 73, 34, 89)));
		this.customSlots.put(74, this.m_38897_(new SlotItemHandler(internal, 74, 52, 89)));

		// Linha 5 (75-77): y=107
		this.customSlots.put(75, this.m_38897_(new SlotItemHandler(internal, 75, 16, 107)));
		this.customSlots.put(76, this.m_38897_(new SlotItemHandler(internal, 76, 34, 107)));
		this.customSlots.put(77, this.m_38897_(new SlotItemHandler(internal, 77, 52, 107)));

		// Linha 6 (78-80): y=125
		this.customSlots.put(78, this.m_38897_(new SlotItemHandler(internal, 78, 16, 125)));
		this.customSlots.put(79, this.m_38897_(new SlotItemHandler(internal, 79, 34, 125)));
		this.customSlots.put(80, this.m_38897_(new SlotItemHandler(internal, 80, 52, 125)));

		// Linha 7 (81-83): y=143
		this.customSlots.put(81, this.m_38897_(new SlotItemHandler(internal, 81, 16, 143)));
		this.customSlots.put(82, this.m_38897_(new SlotItemHandler(internal, 82, 34, 143)));
		this.customSlots.put(83, this.m_38897_(new SlotItemHandler(internal, 83, 52, 143)));

		// Linha 8 (84-86): y=161
		this.customSlots.put(84, this.m_38897_(new SlotItemHandler(internal, 84, 16, 161)));
		this.customSlots.put(85, this.m_38897_(new SlotItemHandler(internal, 85, 34, 161)));
		this.customSlots.put(86, this.m_38897_(new SlotItemHandler(internal, 86, 52, 161)));

		// Linha 9 (87-89): y=179
		this.customSlots.put(87, this.m_38897_(new SlotItemHandler(internal, 87, 16, 179)));
		this.customSlots.put(88, this.m_38897_(new SlotItemHandler(internal, 88, 34, 179)));
		this.customSlots.put(89, this.m_38897_(new SlotItemHandler(internal, 89, 52, 179)));

		// === COLUNA DIREITA (90-119): x=286, dx=18 ===
		// Linha 0 (90-92): y=17
		this.customSlots.put(90, this.m_38897_(new SlotItemHandler(internal, 90, 286, 17)));
		this.customSlots.put(91, this.m_38897_(new SlotItemHandler(internal, 91, 304, 17)));
		this.customSlots.put(92, this.m_38897_(new SlotItemHandler(internal, 92, 322, 17)));

		// Linha 1 (93-95): y=35
		this.customSlots.put(93, this.m_38897_(new SlotItemHandler(internal, 93, 286, 35)));
		this.customSlots.put(94, this.m_38897_(new SlotItemHandler(internal, 94, 304, 35)));
		this.customSlots.put(95, this.m_38897_(new SlotItemHandler(internal, 95, 322, 35)));

		// Linha 2 (96-98): y=53
		this.customSlots.put(96, this.m_38897_(new SlotItemHandler(internal, 96, 286, 53)));
		this.customSlots.put(97, this.m_38897_(new SlotItemHandler(internal, 97, 304, 53)));
		this.customSlots.put(98, this.m_38897_(new SlotItemHandler(internal, 98, 322, 53)));

		// Linha 3 (99-101): y=71
		this.customSlots.put(99, this.m_38897_(new SlotItemHandler(internal, 99, 286, 71)));
		this.customSlots.put(100, this.m_38897_(new SlotItemHandler(internal, 100, 304, 71)));
		this.customSlots.put(101, this.m_38897_(new SlotItemHandler(internal, 101, 322, 71)));

		// Linha 4 (102-104): y=89
		this.customSlots.put(102, this.m_38897_(new SlotItemHandler(internal, 102, 286, 89)));
		this.customSlots.put(103, this.m_38897_(new SlotItemHandler(internal, 103, 304, 89)));
		this.customSlots.put(104, this.m_38897_(new SlotItemHandler(internal, 104, 322, 89)));

		// Linha 5 (105-107): y=107
		this.customSlots.put(105, this.m_38897_(new SlotItemHandler(internal, 105, 286, 107)));
		this.customSlots.put(106, this.m_38897_(new SlotItemHandler(internal, 106, 304, 107)));
		this.customSlots.put(107, this.m_38897_(new SlotItemHandler(internal, 107, 322, 107)));

		// Linha 6 (108-110): y=125
		this.customSlots.put(108, this.m_38897_(new SlotItemHandler(internal, 108, 286, 125)));
		this.customSlots.put(109, this.m_38897_(new SlotItemHandler(internal, 109, 304, 125)));
		this.customSlots.put(110, this.m_38897_(new SlotItemHandler(internal, 110, 322, 125)));

		// Linha 7 (111-113): y=143
		this.customSlots.put(111, this.m_38897_(new SlotItemHandler(internal, 111, 286, 143)));
		this.customSlots.put(112, this.m_38897_(new SlotItemHandler(internal, 112, 304, 143)));
		this.customSlots.put(113, this.m_38897_(new SlotItemHandler(internal, 113, 322, 143)));

		// Linha 8 (114-116): y=161
		this.customSlots.put(114, this.m_38897_(new SlotItemHandler(internal, 114, 286, 161)));
		this.customSlots.put(115, this.m_38897_(new SlotItemHandler(internal, 115, 304, 161)));
		this.customSlots.put(116, this.m_38897_(new SlotItemHandler(internal, 116, 322, 161)));

		// Linha 9 (117-119): y=179
		this.customSlots.put(117, this.m_38897_(new SlotItemHandler(internal, 117, 286, 179)));
		this.customSlots.put(118, this.m_38897_(new SlotItemHandler(internal, 118, 304, 179)));
		this.customSlots.put(119, this.m_38897_(new SlotItemHandler(internal, 119, 322, 179)));
	}

	/**
	 * Adds 27 inventory slots, then 9 hotbar slots; after the 120 backpack slots, these become the
	 * menu ranges 120-146 and 147-155 that m_7648_ relies on.
	 */
	private void addPlayerSlots(Inventory inv) {
		// Inventário do jogador (3 linhas x 9 colunas)
		for (int si = 0; si < 3; ++si) {
			for (int sj = 0; sj < 9; ++sj) {
				// Inventory indices start at 9 because the hotbar loop below uses 0-8. For
				// example, si=2 and sj=8 give index 35 at x=97+144=241, y=132+36=168.
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 97 + sj * 18, 132 + si * 18));
			}
		}

		// Hotbar do jogador
		for (int si = 0; si < 9; ++si) {
			// The hotbar uses inventory indices 0-8 on a single row at y=190, 22 pixels below the
			// last inventory row at 168.
			this.m_38897_(new Slot(inv, si, 97 + si * 18, 190));
		}
	}

	/**
	 * Returns the map itself rather than a copy, so callers see, and can alter, the same entries.
	 */
	public Map<Integer, Slot> getCustomSlots() {
		return this.customSlots;
	}
}
