/*
 * A bowl food item that plays the drink animation while in use and returns one shared sound from
 * both of its sound hooks, leaving the rest of its consume behaviour to BowlFoodItem.
 */
package com.dalberex.bugsandgrubs.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class BugMushItem extends BowlFoodItem {

    public BugMushItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    public SoundEvent m_6023_() {
        return SoundEvents.f_11912_;
    }

    public SoundEvent m_6061_() {
        return SoundEvents.f_11912_;
    }
}
