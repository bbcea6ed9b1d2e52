package com.dalberex.bugsandgrubs.effect;

import java.util.HashSet;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * Strips three specific vanilla effects from the entity every time it is applied.
 */
public class LesserImmunityEffect extends MobEffect{

	public LesserImmunityEffect(MobEffectCategory category, int color) {
		super(category, color);
	}
	
	@Override
	public void m_6742_(LivingEntity livingEntity, int amplifier) {
		
		// This is the entity's live effect map; removals go through the entity so each effect's removal runs.
		Map<MobEffect,MobEffectInstance> effectInstanceMap = livingEntity.m_21221_();
		
		// Iterating a copy of the key set avoids modifying the map while iterating it
		new HashSet<>(effectInstanceMap.keySet()).stream().filter(effect ->
				effect == MobEffects.f_19614_ || effect == MobEffects.f_19597_ || effect == MobEffects.f_19613_).forEach(livingEntity::m_21195_);
	}
	
	/**
	 * Always true, so the removal above runs on every check, whatever the amplifier.
	 */
	@Override
	public boolean m_6584_(int value, int amplifier) {
		return true;
	}
	
}
