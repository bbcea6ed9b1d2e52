// Stand-in for Forge's ItemStackHandler: item slots that tell of each change and save by item id.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, INBTSerializable<CompoundTag> {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    public int getSlots() { return stacks.size(); }

    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public int getSlotLimit(int slot) { return 64; }

    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    /** Puts what fits of the stack in the slot and returns the rest. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack held = stacks.get(slot);
        // Compares the items only, not their tags as Forge does.
        if (stack.m_41619_() || !isItemValid(slot, stack) || !held.m_41619_() && held.m_41720_() != stack.m_41720_())
            return stack;
        int fits = Math.min(stack.m_41613_(), Math.min(getSlotLimit(slot), stack.m_41741_()) - held.m_41613_());
        if (fits <= 0)
            return stack;
        ItemStack rest = stack.m_41777_();
        ItemStack moved = rest.m_41620_(fits);
        if (!simulate) {
            moved.m_41769_(held.m_41613_());
            setStackInSlot(slot, moved);
        }
        return rest;
    }

    /** Takes up to amount from the slot. */
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack held = stacks.get(slot);
        if (amount <= 0 || held.m_41619_())
            return ItemStack.f_41583_;
        ItemStack rest = held.m_41777_();
        ItemStack taken = rest.m_41620_(amount);
        if (!simulate)
            setStackInSlot(slot, rest.m_41619_() ? ItemStack.f_41583_ : rest);
        return taken;
    }

    protected void onContentsChanged(int slot) {}

    /**
     * Keys slots by number, not Forge's Items list with a Slot byte per entry.
     */
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("Size", stacks.size());
        for (int slot = 0; slot < stacks.size(); slot++)
            if (!stacks.get(slot).m_41619_())
                nbt.m_128365_(String.valueOf(slot), stacks.get(slot).m_41739_(new CompoundTag()));
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        // A missing Size gives zero slots here, where Forge keeps the current size.
        stacks = NonNullList.m_122780_(nbt.m_128451_("Size"), ItemStack.f_41583_);
        for (int slot = 0; slot < stacks.size(); slot++)
            stacks.set(slot, ItemStack.m_41712_(nbt.m_128469_(String.valueOf(slot))));
    }
}
