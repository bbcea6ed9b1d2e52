// Stand-in for Minecraft's Inventory: 36 slots, the hotbar first; slot 0 is the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);

    public Inventory(Player player) { this.f_35978_ = player; }

    /**
     * This counts 36 slots, whereas Minecraft's inventory also counts armor and offhand, 41 in
     * all.
     */
    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
