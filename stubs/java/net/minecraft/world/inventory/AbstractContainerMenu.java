// Stand-in for Minecraft's AbstractContainerMenu: slots, and moving stacks between them.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = new NonNullList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; }

    public MenuType<?> m_6772_() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size)
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        // Only the block is checked here, whereas Minecraft also requires the player to be within
        // 8 blocks of its centre.
        return access.level().m_8055_(access.pos()).m_60734_() == block;
    }

    /** Moves what it can of the stack into slots start to end - 1: onto the same items first, then into an empty slot that takes it. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int i = 0; i < end - start && stack.m_41741_() > 1 && !stack.m_41619_(); i++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
            ItemStack held = slot.m_7993_();
            int count = Math.min(stack.m_41613_(), slot.m_5866_(stack) - held.m_41613_());
            // Stacks merge by item alone here, whereas Minecraft also requires equal tags.
            if (!held.m_41619_() && held.m_41720_() == stack.m_41720_() && count > 0) {
                held.m_41769_(count);
                stack.m_41774_(count);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                return true;
            }
        }
        return moved;
    }
}
