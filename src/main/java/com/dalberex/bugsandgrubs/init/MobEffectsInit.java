/*
 * Declares the mod's six mob effects in a deferred register that the mod constructor attaches to
 * the mod event bus; the bug mush in ItemInit reaches LESSER_IMMUNITY through a supplier, so that
 * lookup waits until registration.
 */
package com.dalberex.bugsandgrubs.init;

import com.dalberex.bugsandgrubs.BugsAndGrubs;
import com.dalberex.bugsandgrubs.effect.EnvenomedEffect;
import com.dalberex.bugsandgrubs.effect.GreaterImmunityEffect;
import com.dalberex.bugsandgrubs.effect.GrubbyEffect;
import com.dalberex.bugsandgrubs.effect.LesserImmunityEffect;
import com.dalberex.bugsandgrubs.effect.LightFootedEffect;
import com.dalberex.bugsandgrubs.effect.StingerEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectsInit {
	
	public static final DeferredRegister<MobEffect> MOB_EFFECTS = 
			DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, BugsAndGrubs.MODID);
	
	/**
	 * The integer after the category is the effect's colour as packed RGB, for example 15327910 is
	 * 0xE9E2A6, which is red 233, green 226 and blue 166.
	 */
	public static final RegistryObject<MobEffect> LESSER_IMMUNITY = MOB_EFFECTS.register("lesser_immunity", 
			() -> new LesserImmunityEffect(MobEffectCategory.BENEFICIAL, 15327910));
	
	public static final RegistryObject<MobEffect> GREATER_IMMUNITY = MOB_EFFECTS.register("greater_immunity", 
			() -> new GreaterImmunityEffect(MobEffectCategory.BENEFICIAL, 16777130));
	
	public static final RegistryObject<MobEffect> GRUBBY = MOB_EFFECTS.register("grubby", 
			() -> new GrubbyEffect(MobEffectCategory.BENEFICIAL, 9132587));
	
	public static final RegistryObject<MobEffect> STINGER = MOB_EFFECTS.register("stinger", 
			() -> new StingerEffect(MobEffectCategory.BENEFICIAL, 12597547));
	
	public static final RegistryObject<MobEffect> LIGHT_FOOTED = MOB_EFFECTS.register("light_footed", 
			() -> new LightFootedEffect(MobEffectCategory.BENEFICIAL, 8368696));
	
	/**
	 * Only this effect is HARMFUL; the other five are registered as BENEFICIAL.
	 */
	public static final RegistryObject<MobEffect> ENVENOMED = MOB_EFFECTS.register("envenomed", 
			() -> new EnvenomedEffect(MobEffectCategory.HARMFUL, 5149489));
}
