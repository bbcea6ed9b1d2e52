/*
 * Container menu for the mortar block entity. It places the player's 27 inventory slots and 9
 * hotbar slots at menu indices 0–35, then the mortar handler's slots from 36 on: one container
 * slot for tagged items, nine grid slots and a result slot that refuses insertion. The client
 * constructor reads a block position from the packet and looks the block entity up in the player's
 * level. Shift-click moves stacks between the player range and the mortar range, and
 * getCraftingSlots picks out the nine grid slots.
 */
package com.dalberex.bugsandgrubs.screen;

import com.dalberex.bugsandgrubs.blockentity.MortarBlockEntity;
import com.dalberex.bugsandgrubs.init.BlockInit;
import com.dalberex.bugsandgrubs.init.MenuTypesInit;
import com.dalberex.bugsandgrubs.util.ItemTags;

import java.util.ArrayList;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class MortarMenu extends AbstractContainerMenu {
    public final MortarBlockEntity blockEntity;
    private final Level level;

    public MortarMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // The lookup must yield a MortarBlockEntity, because the other constructor casts it and
        // calls getCapability on it.
        this(id, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()));
    }

    public MortarMenu(int id, Inventory inv, BlockEntity entity) {
        super(MenuTypesInit.MORTAR_MENU_TYPE.get(), id);
        // SLOTS matches the mortar slots 0 to 10 added below.
        m_38869_(inv, MortarBlockEntity.SLOTS);
        this.blockEntity = (MortarBlockEntity) entity;
        this.level = inv.f_35978_.f_19853_;

        // Player slots are added first so they take menu indices 0–26 (main) and 27–35 (hotbar);
        // m_7648_ and getCraftingSlots rely on this layout.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // Mortar slots are added only when the item handler capability is present. They then get
        // menu indices 36 (container), 37–45 (grid) and 46 (result).
        this.blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
            this.m_38897_(new CraftableContainerSlotItemHandler(handler, 0, 26, 35));

            // Handler slots 1–9 form a 3×3 grid with an 18-pixel step, starting at x 54, y 17.
            this.m_38897_(new SlotItemHandler(handler, 1, 54, 17));
            this.m_38897_(new SlotItemHandler(handler, 2, 72, 17));
            this.m_38897_(new SlotItemHandler(handler, 3, 90, 17));
            this.m_38897_(new SlotItemHandler(handler, 4, 54, 35));
            this.m_38897_(new SlotItemHandler(handler, 5, 72, 35));
            this.m_38897_(new SlotItemHandler(handler, 6, 90, 35));
            this.m_38897_(new SlotItemHandler(handler, 7, 54, 53));
            this.m_38897_(new SlotItemHandler(handler, 8, 72, 53));
            this.m_38897_(new SlotItemHandler(handler, 9, 90, 53));

            this.m_38897_(new ResultSlotItemHandler(handler, 10, 134, 35));
        });
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack stack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack stack1 = slot.m_7993_();
            stack = stack1.m_41777_();
            // Player slots push into menu indices 36–45, and the exclusive end bound 46 keeps the
            // result slot out. Mortar slots push into the player range 0–35.
            if (index < 36) {
                if (!this.m_38903_(stack1, 36, 46, false))
                    return ItemStack.f_41583_;
            } else if (!this.m_38903_(stack1, 0, 36, false))
                return ItemStack.f_41583_;

            // An emptied source slot is set to the empty stack explicitly; otherwise the slot is
            // only notified that its stack changed.
            if (stack1.m_41619_())
                slot.m_5852_(ItemStack.f_41583_);
            else
                slot.m_6654_();
        }
        
        return stack;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Validity is checked against the mortar block at the block entity's own position in this
        // menu's level.
        return m_38889_(ContainerLevelAccess.m_39289_(this.level, this.blockEntity.m_58899_()), player, BlockInit.MORTAR.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; i++) {
            for (int l = 0; l < 9; l++) {
                // Main inventory indices start at 9, after hotbar indices 0–8. For example, row 1,
                // column 2 gives 2 + 9 + 9 = 20, drawn at x 44, y 102.
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; i++) {
            // Hotbar indices 0–8 sit in one row at y 142.
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
    
    /**
     * Keeps slots with menu index above 35 that are neither the container nor the result type,
     * which yields the nine grid slots (handler 1–9) in the order they were added.
     */
    public ArrayList<SlotItemHandler> getCraftingSlots() {
        ArrayList<SlotItemHandler> slots = new ArrayList<>();
        
        this.f_38839_.forEach((slot) -> {
            if (slot.f_40219_ > 35 && !(slot instanceof CraftableContainerSlotItemHandler) && !(slot instanceof ResultSlotItemHandler)) {
                slots.add((SlotItemHandler)slot);
            }
        });
        
        return slots;
    }
    
    /**
     * Only stacks in the CRAFTABLE_CONTAINERS tag can be placed in the mortar's container slot.
     */
    public class CraftableContainerSlotItemHandler extends SlotItemHandler {

        public CraftableContainerSlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return stack.m_204117_(ItemTags.CRAFTABLE_CONTAINERS);
        }
    }
    
    
    /**
     * Rejects every insertion, so items can only be taken out of the result slot.
     */
    public class ResultSlotItemHandler extends SlotItemHandler {

        public ResultSlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return false;
        }
    }
}
