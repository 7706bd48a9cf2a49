/*
 * Backs a backpack item stack with a 120-slot item inventory, offered through the Forge
 * item-handler capability. The handler is built lazily on first access and reloads any contents
 * saved under "BackpackInventory" in the stack's tag. Each later content change writes the whole
 * inventory back to that key and adds a "BackpackUUID" if the tag has none. The save and load
 * calls use the same handler, and they throw once invalidate has run.
 */
package net.mcreator.all.in.one.item.inventory;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class MercenaryGoblinsBackpackInventoryCapability implements ICapabilitySerializable<CompoundTag> {
    private final ItemStack stack;
    /**
     * Resolves createItemHandler at most once, on the first request, and then hands out that same
     * handler until invalidate is called.
     */
    private final LazyOptional<ItemStackHandler> inventory;

    public MercenaryGoblinsBackpackInventoryCapability(ItemStack stack) {
        this.stack = stack;
        this.inventory = LazyOptional.of(this::createItemHandler);
    }

    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side) {
        // Only the item-handler capability is offered, whatever the side; any other capability
        // gets an empty optional.
        if (capability == ForgeCapabilities.ITEM_HANDLER) {
            return inventory.cast();
        }
        return LazyOptional.empty();
    }

    public void invalidate() {
        inventory.invalidate();
    }

    @Override
    public CompoundTag serializeNBT() {
        return getItemHandler().serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        getItemHandler().deserializeNBT(nbt);
    }

    private ItemStackHandler createItemHandler() {
        // Slot indexes run from 0 to 119; isItemValid refuses the backpack item itself, so one
        // backpack cannot be stored in another.
        ItemStackHandler handler = new ItemStackHandler(120) {
            private boolean saving = false;

            @Override
            public int getSlotLimit(int slot) {
                return 64;
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack itemStack) {
                return itemStack.m_41720_() != AllInOneModItems.MERCENARY_GOBLINS_BACKPACK.get();
            }

            @Override
            protected void onContentsChanged(int slot) {
                if (stack.m_41619_()) {
                    return; // Evita processamento desnecessário se o ItemStack for vazio
                }
                if (saving) {
                    return; // Evita reentrada durante a serialização
                }
                // The flag is set before writing so any change callback raised while the tag is
                // written returns at once; the finally clears it even if writing throws.
                saving = true;
                try {
                    CompoundTag nbt = stack.m_41784_();
                    nbt.m_128365_("BackpackInventory", serializeNBT());
                    // Garantir que o UUID da mochila seja preservado
                    if (!nbt.m_128403_("BackpackUUID")) {
                        // A random UUID is added only when the key is absent, so later changes
                        // keep the first one.
                        nbt.m_128362_("BackpackUUID", UUID.randomUUID());
                    }
                } finally {
                    saving = false;
                }
            }
        };

        // Without this load, a reopened backpack would start empty and its next change would
        // overwrite the stored contents.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("BackpackInventory")) {
            handler.deserializeNBT(stack.m_41783_().m_128469_("BackpackInventory"));
        }
        return handler;
    }

    private ItemStackHandler getItemHandler() {
        return inventory.orElseThrow(() -> new IllegalStateException("MercenaryGoblinsBackpack: ItemStackHandler indisponível para: " + stack));
    }
}
