/*
 * Mob effect that, each time its m_6742_ hook runs, walks the entity's effect map from m_21221_
 * and removes every effect whose category is HARMFUL through m_21195_. The amplifier is not used,
 * and m_6584_ returns true unconditionally.
 */
package com.dalberex.bugsandgrubs.effect;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class GreaterImmunityEffect extends MobEffect {

	public GreaterImmunityEffect(MobEffectCategory pCategory, int pColor) {
		super(pCategory, pColor);
		
	}
	
	@Override
	public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
		Map<MobEffect, MobEffectInstance> pEffects = pLivingEntity.m_21221_();
		BiConsumer<MobEffect, MobEffectInstance> removeIf = (pEffect, pEffectInstance) -> {
			// The category is compared by enum identity, so BENEFICIAL and NEUTRAL effects are
			// left in place.
			if (pEffect.m_19483_() == MobEffectCategory.HARMFUL)
				pLivingEntity.m_21195_(pEffect);
		};
		// iterate over a copy so harmful effects can be removed from the live map
		new HashMap<>(pEffects).forEach(removeIf);
	}

	@Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true; 
    }
}
