/*
 * Container menu that shows a GoblinMercenaryEntity's four-slot inventory next to the player's
 * inventory and syncs processing progress to the client. The buffer constructor reads an entity id
 * and looks that entity up in the player's level. If it is not a GoblinMercenaryEntity, a
 * standalone four-slot handler is used and m_6875_ returns false. On the server, changing or
 * taking items in the goblin slots calls goblinEntity.checkRecipe. m_38946_ copies the goblin's
 * progress, total time and processing flag into three DataSlots on the server. The client reads
 * them back, through m_38946_ or m_7511_, into the fields used by getProgress and isProcessing.
 */
package net.mcreator.all.in.one.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.all.in.one.entity.GoblinMercenaryEntity;
import net.mcreator.all.in.one.init.AllInOneModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class GoblinMercenaryGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {

    public final static HashMap<String, Object> guistate = new HashMap<>();
    public final Level world;
    public final Player entity;
    public final GoblinMercenaryEntity goblinEntity;
    /**
     * Backs menu slots 0-3; it is either the goblin's own inventory or a standalone handler.
     */
    public IItemHandler internal;
    private final Map<Integer, Slot> customSlots = new HashMap<>();
    /**
     * Registered in order as data ids 0, 1 and 2, and the switch in m_7511_ relies on that order.
     */
    private final DataSlot progressData = DataSlot.m_39401_();
    private final DataSlot maxProgressData = DataSlot.m_39401_();
    private final DataSlot processingData = DataSlot.m_39401_();
    /**
     * Client-side copies of the synced values; on the server these fields keep their defaults.
     */
    private int progressTime = 0;
    private int totalProcessTime = 0;
    private boolean isProcessing = false;

    public GoblinMercenaryGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // The entity id comes from m_130242_ on the opening buffer. Whatever m_6815_ returns,
        // including null or a non-goblin, goes to the else branch below.
        this(id, inv, inv.f_35978_.m_9236_().m_6815_(extraData.m_130242_()));
    }

    public GoblinMercenaryGuiMenu(int id, Inventory inv, Entity entity) {
        super(AllInOneModMenus.GOBLIN_MERCENARY_GUI.get(), id);
        this.entity = inv.f_35978_;
        this.world = inv.f_35978_.m_9236_();
        if (entity instanceof GoblinMercenaryEntity) {
            this.goblinEntity = (GoblinMercenaryEntity) entity;
            this.internal = goblinEntity.getInventory();
        } else {
            this.goblinEntity = null;
            // Four slots match the indexes used below, so the menu can still be built without a
            // goblin.
            this.internal = new ItemStackHandler(4);
        }

        // 原料槽位 (slot 0-2)
        for (int i = 0; i < 3; ++i) {
            // Input slots 0-2 are placed 27 pixels apart from x = 40, at 40, 67 and 94, all at y =
            // 25.
            customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 40 + i * 27, 25) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    // Any item may be placed in an input slot; whether the recipe is valid is left
                    // to checkRecipe.
                    return true;
                }

                @Override
                public void m_6654_() {
                    super.m_6654_();
                    // Recipe checks run only when m_5776_() is false and a real goblin is present.
                    if (!world.m_5776_() && goblinEntity != null) {
                        goblinEntity.checkRecipe();
                    }
                }

                @Override
                public void m_142406_(Player player, ItemStack stack) {
                    super.m_142406_(player, stack);
                    if (!world.m_5776_() && goblinEntity != null) {
                        goblinEntity.checkRecipe();
                    }
                }

                @Override
                public boolean m_8010_(Player player) {
                    return true;
                }
            }));
        }

        // 输出槽位 (slot 3)
        customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 148, 25) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false; // 只能取出，不能放入
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Taking the output lets the goblin check its inputs again straight away.
                super.m_142406_(player, stack);
                if (!world.m_5776_() && goblinEntity != null) {
                    goblinEntity.checkRecipe();
                }
            }

            @Override
            public void m_6654_() {
                super.m_6654_();
                if (!world.m_5776_() && goblinEntity != null) {
                    goblinEntity.checkRecipe();
                }
            }

            @Override
            public boolean m_8010_(Player player) {
                return true;
            }
        }));

        // Player inventory (slots 4-30)
        for (int si = 0; si < 3; ++si) {
            for (int sj = 0; sj < 9; ++sj) {
                // The index sj + (si + 1) * 9 skips inventory indexes 0-8, so row 0 covers 9-17
                // and row 2 covers 27-35.
                this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 22 + sj * 18, 70 + si * 18));
            }
        }

        // Hotbar (slots 31-39)
        for (int si = 0; si < 9; ++si) {
            // The hotbar uses inventory indexes 0-8, in one row at y = 128.
            this.m_38897_(new Slot(inv, si, 22 + si * 18, 128));
        }

        // 添加数据同步槽位
        this.m_38895_(progressData);
        this.m_38895_(maxProgressData);
        this.m_38895_(processingData);
    }

    @Override
    public void m_38946_() {
        super.m_38946_();
        // The server pushes the goblin's values into the DataSlots. Otherwise the fields are
        // refreshed from the values the DataSlots last held.
        if (!world.m_5776_() && goblinEntity != null) {
            progressData.m_6422_(goblinEntity.getProgressTime());
            maxProgressData.m_6422_(goblinEntity.getTotalProcessTime());
            // The flag is sent as an int, 1 while processing and 0 otherwise.
            processingData.m_6422_(goblinEntity.isProcessing() ? 1 : 0);
        } else {
            progressTime = progressData.m_6501_();
            totalProcessTime = maxProgressData.m_6501_();
            isProcessing = processingData.m_6501_() == 1;
        }
    }

    @Override
    public void m_7511_(int id, int value) {
        super.m_7511_(id, value);
        if (world.m_5776_()) {
            // Ids follow the m_38895_ order: 0 is progress, 1 is total time and 2 is the
            // processing flag; any other id is ignored.
            switch (id) {
                case 0 -> progressTime = value;
                case 1 -> totalProcessTime = value;
                case 2 -> isProcessing = value == 1;
            }
        }
    }

    public float getProgress() {
        // A total of zero or less returns 0 so there is no division by it. For example, 30 of 120
        // gives 0.25, and 150 of 120 is capped at 1.
        if (totalProcessTime <= 0) return 0f;
        return Math.min(1f, (float) progressTime / totalProcessTime);
    }

    public boolean isProcessing() {
        return isProcessing;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Returns false with no goblin, when the goblin's m_6084_ is false, or when m_20280_ to
        // the goblin is more than 64.0, which is 8 squared.
        return goblinEntity != null && goblinEntity.m_6084_() &&
                player.m_20280_(goblinEntity) <= 64.0;
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            // Indexes 0-3 are the goblin slots and 4 and up are player slots, matching the order
            // in which slots were added.
            if (index < 4) {
                // 从实体槽位移动到玩家物品栏
                if (!this.m_38903_(itemstack1, 4, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(itemstack1, itemstack);
                // A shift-click out of the output slot checks the recipe here, and the slot's own
                // m_142406_ call further down checks it a second time.
                if (index == 3 && !world.m_5776_() && goblinEntity != null) {
                    goblinEntity.checkRecipe();
                }
            } else {
                // 从玩家物品栏移动到实体槽位
                if (!this.m_38903_(itemstack1, 0, 3, false)) {
                    return ItemStack.f_41583_;
                }
            }

            if (itemstack1.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // When nothing moved, the counts still match and the empty stack is returned.
            if (itemstack1.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(playerIn, itemstack1);
        }
        return itemstack;
    }

    @Override
    public void m_6877_(Player playerIn) {
        super.m_6877_(playerIn);
        if (!world.m_5776_() && goblinEntity != null) {
            // On the server, closing the menu passes the player to the goblin's onContainerClosed.
            goblinEntity.onContainerClosed(playerIn);
        }
    }

    @Override
    public Map<Integer, Slot> get() {
        // Returns only the four goblin slots, keyed 0-3; the player slots are not in this map.
        return customSlots;
    }
}
