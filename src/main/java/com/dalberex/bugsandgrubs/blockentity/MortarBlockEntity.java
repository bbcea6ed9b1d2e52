/*
 * Holds the mortar's inventory and grinding progress and decides what a pestle stroke does. Slot 0
 * takes the container, slots 1 to 9 take the bugs, and slot 10 holds the result. Each accepted
 * stroke raises progress toward a random target of 3 to 5. On reaching the target, craftItem takes
 * one item from every input slot and the container, then adds one output item. Any change to a
 * slot other than the result resets progress through onContentsChanged. The inventory, progress
 * and target are stored under the "inventory", "progress" and "aimProgress" tags.
 */
package com.dalberex.bugsandgrubs.blockentity;

import com.dalberex.bugsandgrubs.init.BlockEntityInit;
import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.init.MobEffectsInit;
import com.dalberex.bugsandgrubs.item.BugBrewItem;
import com.dalberex.bugsandgrubs.item.PestleItem;
import com.dalberex.bugsandgrubs.recipe.MortarRecipe;
import com.dalberex.bugsandgrubs.screen.MortarMenu;
import com.dalberex.bugsandgrubs.util.DualReference;
import com.dalberex.bugsandgrubs.util.ItemCounter;
import com.dalberex.bugsandgrubs.util.ItemTags;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MortarBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Layout used throughout: index 0 is the container, 1 to SLOTS - 2 are the bug inputs, and
     * SLOTS - 1 is the result.
     */
    public static final int SLOTS = 11;

    /**
     * The count of accepted strokes since the last reset; a craft happens once it reaches
     * aimProgress.
     */
    protected int progress;
    protected int aimProgress;

    /**
     * The result slot passed here is SLOTS - 1, so that taking the output does not reset progress.
     */
    private final MortarItemStackHandler itemHandler = new MortarItemStackHandler(this, SLOTS, SLOTS - 1);

    /**
     * Stays empty until onLoad, so the item handler capability is only handed out once the entity
     * is loaded, and it is invalidated in invalidateCaps.
     */
    private LazyOptional<ItemStackHandler> lazyItemHandler = LazyOptional.empty();

    protected NonNullList<ItemStack> items;

    public MortarBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.MORTAR.get(), pos, state);
        this.items = NonNullList.m_122780_(SLOTS, ItemStack.f_41583_);
        this.progress = 0;
        this.aimProgress = generateRandomAimProgress();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.bugsandgrubs.mortar");
    }

    @NotNull
    public AbstractContainerMenu m_7208_(int id, @NotNull Inventory inventory, @NotNull Player player) {
        return new MortarMenu(id, inventory, this);
    }

    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return lazyItemHandler.cast();
        return super.getCapability(cap, side);
    }

    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    protected void m_183515_(CompoundTag nbt) {
        nbt.m_128365_("inventory", itemHandler.serializeNBT());
        nbt.m_128405_("progress", progress);
        nbt.m_128405_("aimProgress", aimProgress);
        super.m_183515_(nbt);
    }

    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
        progress = nbt.m_128451_("progress");
        aimProgress = nbt.m_128451_("aimProgress");
    }

    /**
     * Copies every handler slot, the result included, into a temporary container and passes it to
     * Containers.m_19002_ at this entity's level and position.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int slot = 0; slot < itemHandler.getSlots(); slot++) {
            inventory.m_6836_(slot, itemHandler.getStackInSlot(slot));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    /**
     * Guards again that the result slot can take the output, meaning it is empty or holds the same
     * item below its max stack size.
     */
    public void craftItem(MortarRecipe recipe) {
        if (hasItemInResultSlot() &&
                (!itemHandler.getStackInSlot(SLOTS - 1).m_150930_(recipe.output.m_41720_()) ||
                        itemHandler.getStackInSlot(SLOTS - 1).m_41613_() >= itemHandler.getStackInSlot(SLOTS - 1).m_41741_())
        ) {
            // When the result slot is blocked, the stroke is taken back, so progress stays just
            // under the target.
            progress -= 1;
        } else {
            // Consume one item from each input slot
            for (int i = 1; i < SLOTS - 1; i++)
                itemHandler.extractItem(i, 1, false);

            // Consume the container
            itemHandler.extractItem(0, 1, false);

            // The result becomes a new stack of the output item whose count is the old count plus
            // one; an empty slot counts as 0, so it ends up holding 1.
            itemHandler.setStackInSlot(SLOTS - 1, new ItemStack(recipe.output.m_41720_(),
                            itemHandler.getStackInSlot(SLOTS - 1).m_41613_() + 1)
            );

            m_58904_().m_5594_(null, m_58899_(), SoundEvents.f_215711_, SoundSource.BLOCKS, 4F, 1F);

            // The extracts above already reset progress through onContentsChanged; this call also
            // draws a fresh target.
            resetProgress();
        }
    }

    /**
     * Each non-empty input slot counts as one item whatever its stack size, so three slots holding
     * five bugs each make a total of 3.
     */
    public MortarRecipe getRecipeCraftable(PestleItem pestle) {
        ItemCounter itemsCounted = new ItemCounter();
        int bugsCounted = 0;

        // itemsCounted and bugsCounted
        for (int i = 1; i < SLOTS - 1; i++) {
            if (!itemHandler.getStackInSlot(i).m_150930_(ItemStack.f_41583_.m_41720_()))
                itemsCounted.add(itemHandler.getStackInSlot(i).m_41720_(), 1);
            if (itemHandler.getStackInSlot(i).m_204117_(ItemTags.BUGS))
                bugsCounted += 1;
        }

        // If we have anything other than bugs -> null
        if (bugsCounted != itemsCounted.getTotal()) return MortarRecipe.NULL_RECIPE;

        // AtomicReference lets the lambda overwrite the result, so when several recipes match, the
        // last one in MORTAR_RECIPES wins.
        AtomicReference<MortarRecipe> recipe = new AtomicReference<>(MortarRecipe.NULL_RECIPE);
        MortarRecipe.MORTAR_RECIPES.forEach(mortarRecipe -> {
            if (mortarRecipe.bugCount == itemsCounted.getTotal() &&
                    mortarRecipe.pestle.m_7968_().m_150930_(pestle)) {
                if ((mortarRecipe.container == null && itemHandler.getStackInSlot(0).m_150930_(ItemStack.f_41583_.m_41720_()))) {  // If there's no container needed and one isn't put in
                    recipe.set(mortarRecipe);
                } else if (mortarRecipe.container == itemHandler.getStackInSlot(0).m_41720_()) {  // if there's a container needed, and it matches ours
                    recipe.set(mortarRecipe);
                    if (mortarRecipe.output.m_41720_() instanceof BugBrewItem) {
                        // Bug brew recipes are swapped for a recipe built from three effects, each
                        // lasting 200 times the count of its bug; two witchetty grub slots give
                        // GRUBBY a duration of 400.
                        recipe.set(new MortarRecipe(
                                new MortarRecipe.Effect(MobEffectsInit.GRUBBY.get(), 200 * itemsCounted.getCount(ItemInit.WITCHETTY_GRUB.get())),
                                new MortarRecipe.Effect(MobEffectsInit.STINGER.get(), 200 * itemsCounted.getCount(ItemInit.FOREST_SCORPION.get())),
                                new MortarRecipe.Effect(MobEffectsInit.LIGHT_FOOTED.get(), 200 * itemsCounted.getCount(ItemInit.GRASSHOPPER.get()))
                        ));
                    }
                }
            }
        });

        return recipe.get();
    }

    /**
     * Returns true only when a recipe matches this pestle and the result slot can take its output;
     * otherwise it returns false with no effects and progress is left unchanged.
     */
    public DualReference<Boolean, MortarRecipe.Effect[]> pestle(PestleItem pestle) {
        DualReference<Boolean, MortarRecipe.Effect[]> ret = new DualReference<>(false, null);
        MortarRecipe recipe = getRecipeCraftable(pestle);
        if (recipe != MortarRecipe.NULL_RECIPE) {
            if (!hasItemInResultSlot() ||
                    itemHandler.getStackInSlot(SLOTS - 1).m_150930_(recipe.output.m_41720_()) &&
                            itemHandler.getStackInSlot(SLOTS - 1).m_41613_() < itemHandler.getStackInSlot(SLOTS - 1).m_41741_()) {
                progress += 1;
                if (this.progress >= this.aimProgress) {
                    craftItem(recipe);
                }
                ret.setFirst(true);
                // Effects go back to the caller on every accepted stroke, not only on the stroke
                // that crafts.
                if (recipe.effects != null) ret.setSecond(recipe.effects);
            }
        }
        return ret;
    }

    public void resetProgress() {
        this.progress = 0;
        this.aimProgress = generateRandomAimProgress();
    }

    public ItemStack getOutputItem() {
        return itemHandler.getStackInSlot(SLOTS - 1);
    }

    protected boolean hasItemInResultSlot() {
        return !this.itemHandler.getStackInSlot(SLOTS - 1).m_41619_();
    }

    /**
     * nextInt(3) gives 0 to 2, so the target is 3, 4 or 5 strokes.
     */
    protected static int generateRandomAimProgress() {
        return new Random().nextInt(3) + 3;
    }

    protected static class MortarItemStackHandler extends ItemStackHandler {

        protected MortarBlockEntity blockEntity;
        protected int resultSlot;

        public MortarItemStackHandler(MortarBlockEntity blockEntity, int size, int resultSlot) {
            super(size);
            this.blockEntity = blockEntity;
            this.resultSlot = resultSlot;
        }

        /**
         * m_6596_ is called on the owner for every slot, but only changes outside the result slot
         * reset progress, so taking the output keeps the current grind.
         */
        protected void onContentsChanged(int slot) {
            blockEntity.m_6596_();
            if (slot != this.resultSlot) {
                this.blockEntity.resetProgress();
            }
        }
    }
}
