/*
 * Forge event handlers that give each BugBrewItem stack a BugBrewProvider capability and apply the
 * stored effects when a living entity finishes using such a stack. The attach handler must run
 * first, since the finish handler reaches the effects only through that capability and does
 * nothing if it is absent. Effects are applied only when the level's m_5776_ returns false.
 */
package com.dalberex.bugsandgrubs.event;

import com.dalberex.bugsandgrubs.brew.BugBrewProvider;
import com.dalberex.bugsandgrubs.item.BugBrewItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bugsandgrubs", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CapabilityEvents {
	
	@SubscribeEvent
	public static void onAttachCapabilitiesItem(AttachCapabilitiesEvent<ItemStack> event) {
		if (event.getObject().m_41720_() instanceof BugBrewItem) {
			// Each stack gets its own new provider under the bugsandgrubs:bug_brew_effect key.
			event.addCapability(new ResourceLocation("bugsandgrubs", "bug_brew_effect"), new BugBrewProvider());
		}
	}
	
	@SubscribeEvent
	public static void onEatBugBrew(LivingEntityUseItemEvent.Finish event) {
		if (event.getEntity().m_9236_().m_5776_()) return;
		
		if (event.getItem().m_41720_() instanceof BugBrewItem) {
			event.getItem().getCapability(BugBrewProvider.BUG_BREW).ifPresent(
					brewCap -> {
						// Each map entry becomes a MobEffectInstance with its stored duration and
						// the default amplifier.
						brewCap.getEffects().forEach(
								(effect, duration) -> event.getEntity().m_7292_(new MobEffectInstance(effect, duration))
						);
					}
			);
		}
		
	}
	
}
