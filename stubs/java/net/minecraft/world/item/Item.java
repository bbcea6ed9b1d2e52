// Stand-in for Minecraft's Item, with the host's defaults for food.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class Item {
    private final int maxStackSize;
    private final int maxDamage;
    private final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        foodProperties = properties.foodProperties;
    }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }
    public boolean m_41465_() { return maxDamage > 0; }
    public FoodProperties m_41473_() { return foodProperties; }

    /** The block the player looks at. */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) { return new BlockHitResult(player.lookAt); }

    /** Food is eaten over time when the player is hungry or the food can always be eaten; other items do nothing. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Food that cannot be eaten passes here, whereas Minecraft fails it and lets invulnerable
        // players eat when full.
        if (foodProperties == null || !foodProperties.m_38747_() && player.m_36324_().m_38702_() >= 20)
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19098_(stack);
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return foodProperties == null ? stack : entity.m_5584_(level, stack);
    }

    public int m_8105_(ItemStack stack) {
        return foodProperties == null ? 0 : foodProperties.m_38748_() ? 16 : 32;
    }

    public boolean m_6832_(ItemStack stack, ItemStack repairItem) { return false; }

    public int m_6473_() { return 0; }

    public UseAnim m_6164_(ItemStack stack) { return foodProperties == null ? UseAnim.NONE : UseAnim.EAT; }

    public SoundEvent m_6023_() { return SoundEvents.f_11911_; }

    public SoundEvent m_6061_() { return SoundEvents.f_11912_; }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private FoodProperties foodProperties;

        /** The creative tab only sorts the creative inventory, which the stand-in lacks. */
        public Properties m_41491_(CreativeModeTab tab) { return this; }
        public Properties m_41489_(FoodProperties food) { foodProperties = food; return this; }
        /** A crafting remainder is left in a crafting grid, which the stand-in lacks. */
        public Properties m_41495_(Item remainder) { return this; }
        /**
         * There is no check here, whereas Minecraft throws when the item already has durability.
         */
        public Properties m_41487_(int size) { maxStackSize = size; return this; }
        public Properties m_41499_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
    }
}
