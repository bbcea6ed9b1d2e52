/*
 * Describes what the mortar can make. Each recipe names the pestle it needs, a container item
 * (null for none), how many bugs go in, the output stack and optional effects. Three fixed recipes
 * are built when the class loads and are gathered into MORTAR_RECIPES, while NULL_RECIPE has every
 * field empty or zero.
 */
package com.dalberex.bugsandgrubs.recipe;

import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.item.PestleItem;
import com.dalberex.bugsandgrubs.util.BasketList;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MortarRecipe {
    public PestleItem pestle;
    public Item container;
    public int bugCount;
    public ItemStack output;
    public Effect[] effects;
    
    public MortarRecipe(PestleItem pestle, Item container, int bugCount, ItemStack output) {
        this.pestle = pestle;
        this.container = container;
        this.bugCount = bugCount;
        this.output = output;
        // The four-argument constructor leaves effects null; only the varargs constructor fills
        // it.
        this.effects = null;
    }
    
    /**
     * Copies every field from BUG_BREW, so it works only after BUG_BREW has been assigned; reading
     * BUG_BREW earlier would give a NullPointerException.
     */
    public MortarRecipe(Effect... effects) {
        this(BUG_BREW.pestle, BUG_BREW.container, BUG_BREW.bugCount, BUG_BREW.output);
        this.effects = effects;
    }
    
    
    public static final MortarRecipe SLIME_BALL = new MortarRecipe((PestleItem) ItemInit.PESTLE.get(), null, 4, Items.f_42518_.m_7968_());
    public static final MortarRecipe BUG_MUSH = new MortarRecipe((PestleItem) ItemInit.PESTLE.get(), Items.f_42399_, 6, ItemInit.BUG_MUSH.get().m_7968_());
    public static final MortarRecipe BUG_BREW = new MortarRecipe((PestleItem) ItemInit.BLAZE_PESTLE.get(), Items.f_42590_, 9, ItemInit.BUG_BREW.get().m_7968_());
    /**
     * Holds the three recipes in the order they are placed: slime ball, bug mush, bug brew.
     */
    public static final BasketList<MortarRecipe> MORTAR_RECIPES = new BasketList<MortarRecipe>().place(SLIME_BALL).place(BUG_MUSH).place(BUG_BREW);
    public static final MortarRecipe NULL_RECIPE = new MortarRecipe(null, null, 0, null);
    
    /**
     * Pairs a mob effect with a duration; the duration is a boxed Integer, so it may be null.
     */
    public static class Effect {
        public MobEffect effect;
        public Integer duration;
        public Effect(MobEffect effect, Integer duration) {
            this.effect = effect;
            this.duration = duration;
        }
    }
}
