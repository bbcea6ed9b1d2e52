// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }

    public MobEffectCategory m_19483_() { return category; }

    public void m_6742_(LivingEntity entity, int amplifier) {}

    /**
     * This is always false, so vanilla poison never hurts here as it does in Minecraft.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }

    public static int m_19459_(MobEffect effect) { return ForgeRegistries.MOB_EFFECTS.getID(effect); }

    public static MobEffect m_19453_(int id) { return ForgeRegistries.MOB_EFFECTS.getValue(id); }
}
