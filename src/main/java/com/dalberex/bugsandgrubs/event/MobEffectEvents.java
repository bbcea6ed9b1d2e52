/*
 * Forge event handlers that carry out the mod's effects outside the effect classes. Stinger
 * retaliates with Envenomed, Light Footed cuts fall damage and boosts jumps, and Grubby adds extra
 * food value. Each handler looks up effects through MobEffectsInit and returns early when the
 * level's m_5776_ is true, except for a player's jump.
 */
package com.dalberex.bugsandgrubs.event;

import com.dalberex.bugsandgrubs.init.MobEffectsInit;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bugsandgrubs", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MobEffectEvents {

	@SubscribeEvent
	public static void stingerHurt(LivingDamageEvent event) {
		
		if (event.getEntity().m_9236_().m_5776_()) return;
		
		// The source's m_7640_ entity must be living, and it receives Envenomed for 100 ticks,
		// which is five seconds at the standard 20 ticks per second.
		if (event.getEntity().m_21023_(MobEffectsInit.STINGER.get()) && event.getSource().m_7640_() != null && event.getSource().m_7640_() instanceof LivingEntity) {
			((LivingEntity) event.getSource().m_7640_()).m_7292_(new MobEffectInstance(MobEffectsInit.ENVENOMED.get(), 100));
		}
	}

	@SubscribeEvent
	public static void lightFootedFallReduction(LivingDamageEvent event) {
		
		if (event.getEntity().m_9236_().m_5776_()) return;
		
		// Only damage whose source returns true from m_146707_ is reduced, so 6.5 damage becomes
		// 5.0.
		if (event.getEntity().m_21023_(MobEffectsInit.LIGHT_FOOTED.get()) && event.getSource().m_146707_()) {
			event.setAmount((float)(event.getAmount() / 1.3));
		}
		
	}
	
	@SubscribeEvent
	public static void lightFootedJump(LivingEvent.LivingJumpEvent event) {
		
		// A player's own movement runs on its client, so its jump is boosted there.
		if (event.getEntity().m_9236_().m_5776_() && !(event.getEntity() instanceof Player)) return;
		
		if (event.getEntity().m_21023_(MobEffectsInit.LIGHT_FOOTED.get())) {
			// Horizontal speed is multiplied by 1.35. Vertical speed goes through the same 0.98
			// and 0.08 unwrapping as LightFootedEffect but is multiplied by 1.4, so 0.42 becomes
			// about 0.557.
			event.getEntity().m_20334_(event.getEntity().m_20184_().f_82479_ * 1.35, ((((event.getEntity().m_20184_().f_82480_ / 0.98) - 0.08)*1.4)+0.08)*0.98, event.getEntity().m_20184_().f_82481_ * 1.35);
		}
		
	}
	
	@SubscribeEvent
	public static void grubbyConsumption(LivingEntityUseItemEvent.Finish event) {

		if (event.getEntity().m_9236_().m_5776_()) return;
		
		// Non-player entities that have Grubby pass this check but are skipped below.
		if (event.getEntity().m_21023_(MobEffectsInit.GRUBBY.get()) && event.getItem().getFoodProperties(event.getEntity()) != null) {
			if (event.getEntity() instanceof Player) {
				
				FoodProperties foodProperties = event.getItem().getFoodProperties(event.getEntity());
				
				FoodData entityFoodData = ((Player) event.getEntity()).m_36324_();
				
				// m_38744_ is divided as an int, so 5 gives 1 and any value under 3 gives 0, while
				// m_38745_ is divided by 4 as a float.
				entityFoodData.m_38707_(foodProperties.m_38744_()/3, foodProperties.m_38745_()/4f);
		        
		    }	
		}		
	}
}
