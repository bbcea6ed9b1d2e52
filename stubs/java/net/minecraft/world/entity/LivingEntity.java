// Stand-in for Minecraft's LivingEntity: health, effects, hands, eating and using items over time, jumping.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Random random = new Random();
    private float health = 20;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand useHand;
    private int useItemRemaining;

    public LivingEntity(Level level) { super(level); }

    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    /** Adds the effect unless the same effect already runs at least as long. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old != null && old.m_19557_() >= instance.m_19557_())
            return false;
        activeEffects.put(instance.m_19544_(), instance);
        return true;
    }

    /** Removes the effect; the host also takes off its attribute modifiers and tells clients, which the stand-in keeps none of. */
    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }

    public float m_21223_() { return health; }

    /**
     * Only LivingDamageEvent is posted here and health drops at once, whereas Minecraft first
     * posts the attack and hurt events and applies armor and a short invulnerability.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event))
            return false;
        // Health is not clamped here and can go below zero, whereas Minecraft keeps it between
        // zero and the maximum health.
        health -= event.getAmount();
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /** Shows the break animation of the item in that hand: nothing for the stand-in to do. */
    public void m_21190_(InteractionHand hand) {}

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            useHand = hand;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
        }
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public void m_6135_() {
        m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    /** Eating: the food's effects at their chances, and the stack shrinks unless a creative player eats. */
    public ItemStack m_5584_(Level level, ItemStack food) {
        for (Map.Entry<Supplier<MobEffectInstance>, Float> effect : food.getFoodProperties(this).m_38749_())
            if (random.nextFloat() < effect.getValue())
                m_7292_(effect.getKey().get());
        if (!(this instanceof Player player && player.m_150110_().f_35937_))
            food.m_41774_(1);
        return food;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // An effect may remove others while this runs, so the keys are copied first.
        for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
            MobEffectInstance instance = activeEffects.get(effect);
            if (instance != null && !instance.tick(this))
                activeEffects.remove(effect, instance);
        }
        if (m_6117_() && --useItemRemaining <= 0) {
            ItemStack used = useItem;
            ItemStack copy = used.m_41777_();
            useItem = ItemStack.f_41583_;
            LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, copy, used.m_41720_().m_5922_(used, f_19853_, this));
            MinecraftForge.EVENT_BUS.post(event);
            m_21008_(useHand, event.getResultStack());
        }
    }
}
