/*
 * Mob effect whose m_6742_ hook deals 0.45 damage from DamageSource.f_19319_, but only when the
 * entity's f_19797_ value is a multiple of 10. The amplifier is ignored, so higher levels do no
 * extra damage, and m_6584_ returns true whatever its arguments.
 */
package com.dalberex.bugsandgrubs.effect;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EnvenomedEffect extends MobEffect {

	public EnvenomedEffect(MobEffectCategory pCategory, int pColor) {
		super(pCategory, pColor);
		
	}
	
	
	@Override
	public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
		if (pLivingEntity.f_19797_ % 10 == 0) {
		pLivingEntity.m_6469_(DamageSource.f_19319_, 0.45F);
		}
	}

	@Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true; 
    }
}
