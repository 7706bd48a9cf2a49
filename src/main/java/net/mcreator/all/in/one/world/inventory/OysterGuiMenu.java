/*
 * Container menu for the oyster GUI. It reads a block position from the opening buffer and binds
 * its 18 storage slots to that block entity's item-handler capability, falling back to a private
 * 18-slot handler when there is no position or no capability. Slots are added in a fixed order:
 * storage 0-17, main inventory 18-44, hotbar 45-53. The shift-click logic in m_7648_ depends on
 * those index ranges, and get() exposes the storage slots by index through customSlots.
 */
package net.mcreator.all.in.one.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.all.in.one.init.AllInOneModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class OysterGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Starts as a standalone handler and is replaced by the block entity's capability when one is
	 * found. Storage contents live in the block only when bound is true.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private BlockEntity boundBlockEntity = null;

	public OysterGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AllInOneModMenus.OYSTER_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(18);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Without extraData, x, y and z stay 0 and the menu remains unbound.
		if (pos != null) {
			boundBlockEntity = this.world.m_7702_(pos);
			if (boundBlockEntity != null)
				boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					this.internal = capability;
					this.bound = true;
				});
		}

		// Oyster storage (slots 0-17): two rows of nine
		for (int row = 0; row < 2; ++row) {
			for (int col = 0; col < 9; ++col) {
				// Example: row 1, column 4 gives slot 13, drawn at (8 + 4*18, 18 + 18) = (80, 36).
				int slotIndex = col + row * 9;
				this.customSlots.put(slotIndex, this.m_38897_(new SlotItemHandler(internal, slotIndex, 8 + col * 18, 18 + row * 18)));
			}
		}

		// Player inventory (slots 18-44)
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));

		// Hotbar (slots 45-53)
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Only a bound menu is checked: the block entity must not report m_58901_, and
		// player.m_20275_ to the block centre must be at most 64.0. An unbound menu always stays
		// valid.
		if (this.bound && this.boundBlockEntity != null)
			return !this.boundBlockEntity.m_58901_() && player.m_20275_(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// A storage slot (index below 18) sends its stack to slots 18 through the end with the
			// last flag true. Any other slot first tries storage 0-17.
			if (index < 18) {
				if (!this.m_38903_(itemstack1, 18, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 18, false)) {
				// If storage could not take the stack, a main-inventory slot (18-44) tries the
				// hotbar (45 to the end) and a hotbar slot tries 18-44. Both branches then return
				// f_41583_.
				if (index < 18 + 27) {
					if (!this.m_38903_(itemstack1, 18 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 18, 18 + 27, false))
						return ItemStack.f_41583_;
				}
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41619_()) {
				slot.m_5852_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}
			// An unchanged count means nothing moved, so f_41583_ is returned. Otherwise the copy
			// taken before the move is returned.
			if (itemstack1.m_41613_() == itemstack.m_41613_()) {
				return ItemStack.f_41583_;
			}
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public Map<Integer, Slot> get() {
		// Returns the live field, so callers see and share the same map the constructor filled.
		return customSlots;
	}
}
