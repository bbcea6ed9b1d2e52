// Stand-in for Minecraft's MobEffectInstance: an effect on an entity for a number of ticks.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() { return effect; }

    public int m_19557_() { return duration; }

    /** One tick on the entity: applies the effect when it asks to, then counts down; false once it has run out. */
    public boolean tick(LivingEntity entity) {
        if (effect.m_6584_(duration, amplifier))
            effect.m_6742_(entity, amplifier);
        return --duration > 0;
    }
}
