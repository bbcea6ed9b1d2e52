/*
 * Marker mob effect that overrides only m_6584_, which returns true; MobEffectEvents gives
 * Envenomed to any living entity that damages a holder.
 */
package com.dalberex.bugsandgrubs.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StingerEffect extends MobEffect {

	public StingerEffect(MobEffectCategory pCategory, int pColor) {
		super(pCategory, pColor);
		
	}
	
	@Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true; 
    }
}
