/*
 * A drinkable item that uses the drink animation and the same sound for both of its sound hooks.
 * After use it hands back a fresh stack of the container item that the BUG_BREW mortar recipe also
 * uses.
 */
package com.dalberex.bugsandgrubs.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BugBrewItem extends Item {

    public BugBrewItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11970_;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11970_;
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        ItemStack itemstack = super.m_5922_(pStack, pLevel, pEntityLiving);

        // Non-player users, and players without the f_35937_ flag read through m_150110_(), get a
        // new container stack; a flagged player keeps whatever the superclass returned.
        return pEntityLiving instanceof Player && ((Player)pEntityLiving).m_150110_().f_35937_ ? itemstack : new ItemStack(Items.f_42590_);
    }
}
