// Stand-in for Forge's SlotItemHandler: a menu slot over an item handler's slot.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }

    @Override
    public void m_5852_(ItemStack stack) { itemHandler.setStackInSlot(index, stack); }

    /**
     * An empty stack is not rejected first, as it is in Forge.
     */
    @Override
    public boolean m_5857_(ItemStack stack) { return itemHandler.isItemValid(index, stack); }

    @Override
    public int m_6641_() { return itemHandler.getSlotLimit(index); }
}
