// Stand-in for Minecraft's Player, with the host's part of a player's clicks.
package net.minecraft.world.entity.player;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    private final Abilities abilities = new Abilities();
    public AbstractContainerMenu f_36096_;
    /** The block the player looks at, and the screen its client shows. */
    public BlockPos lookAt;
    public Screen screen;

    public Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public FoodData m_36324_() { return foodData; }
    public Abilities m_150110_() { return abilities; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        // The main hand is always slot 0 here, whereas Minecraft uses the selected hotbar slot.
        return hand == InteractionHand.MAIN_HAND ? inventory.m_8020_(0) : super.m_21120_(hand);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND)
            inventory.m_6836_(0, stack);
        else
            super.m_21008_(hand, stack);
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack food) {
        FoodProperties properties = food.getFoodProperties(this);
        foodData.m_38707_(properties.m_38744_(), properties.m_38745_());
        return super.m_5584_(level, food);
    }

    @Override
    public void m_8119_() {
        cooldowns.m_41518_();
        super.m_8119_();
    }

    /** A right click with the item in that hand, unless the item is cooling down. */
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        // Unlike Minecraft, no Forge right-click event is posted before the cooldown check.
        if (cooldowns.m_41519_(stack.m_41720_()))
            return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(f_19853_, this, hand);
        m_21008_(hand, result.object());
        return result.result();
    }

    /** A right click on the block at pos. */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        // Only the block's use runs here, whereas Minecraft also posts Forge's right-click event
        // and falls back to the item's useOn when the block passes.
        return state.m_60734_().m_6227_(state, f_19853_, pos, this, hand, new BlockHitResult(pos));
    }

    /** Breaks the block at pos unless a handler cancels it. */
    public boolean breakBlock(BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(f_19853_, pos, f_19853_.m_8055_(pos))))
            return false;
        // Air replaces the block with no drops, unlike Minecraft's break.
        f_19853_.m_46597_(pos, Blocks.f_50016_.m_49966_());
        return true;
    }
}
