package com.dalberex.bugsandgrubs.init;

import com.dalberex.bugsandgrubs.BugsAndGrubs;
import com.dalberex.bugsandgrubs.effect.LesserImmunityEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectsInit {
	
	/**
	 * Must be attached to the mod bus before ITEMS needs the effect supplier to resolve.
	 */
	public static final DeferredRegister<MobEffect> MOB_EFFECTS = 
			DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, BugsAndGrubs.MODID);
	
	public static final RegistryObject<MobEffect> LESSER_IMMUNITY = MOB_EFFECTS.register("lesser_immunity", 
			() -> new LesserImmunityEffect(MobEffectCategory.BENEFICIAL, 15327910));
}
