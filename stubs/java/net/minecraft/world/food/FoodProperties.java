// Stand-in for Minecraft's FoodProperties, with Forge's effect suppliers.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final boolean fastFood;
    private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(Builder builder) {
        nutrition = builder.nutrition;
        saturationModifier = builder.saturationModifier;
        canAlwaysEat = builder.canAlwaysEat;
        fastFood = builder.fastFood;
        effects = builder.effects;
    }

    public int m_38744_() { return nutrition; }
    public float m_38745_() { return saturationModifier; }
    public boolean m_38747_() { return canAlwaysEat; }
    public boolean m_38748_() { return fastFood; }
    /** Each effect with the chance that eating gives it. */
    public List<Map.Entry<Supplier<MobEffectInstance>, Float>> m_38749_() { return effects; }

    /**
     * This builder has no meat flag, which Minecraft's builder has.
     */
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private boolean fastFood;
        private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }
        public Builder m_38765_() { canAlwaysEat = true; return this; }
        public Builder m_38766_() { fastFood = true; return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { effects.add(Map.entry(effect, probability)); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
