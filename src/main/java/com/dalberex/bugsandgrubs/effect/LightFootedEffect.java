/*
 * Mob effect that, on each m_6742_ call, slows an entity's downward vertical velocity unless the
 * entity has MobEffects.f_19591_. Its jump boost and fall-damage cut are handled in
 * MobEffectEvents.
 */
package com.dalberex.bugsandgrubs.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class LightFootedEffect extends MobEffect {

	public LightFootedEffect(MobEffectCategory pCategory, int pColor) {
		super(pCategory, pColor);
		
	}
	
	@Override
	public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
		
		if (pLivingEntity.m_20184_().f_82480_ < 0.0 && !pLivingEntity.m_21023_(MobEffects.f_19591_)) {
			// Undoes the 0.98 factor and the 0.08 offset, divides the rest by 1.14, then reapplies
			// both, so -0.98 becomes about -0.85; horizontal components pass through unchanged.
			pLivingEntity.m_20334_(pLivingEntity.m_20184_().f_82479_, ((((pLivingEntity.m_20184_().f_82480_ / 0.98) - 0.08)/1.14)+0.08)*0.98, pLivingEntity.m_20184_().f_82481_);

		} 
	
	}

	@Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true; 
    }
}
