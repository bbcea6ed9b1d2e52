package com.dalberex.bugsandgrubs.event;

import com.dalberex.bugsandgrubs.init.MenuTypesInit;
import com.dalberex.bugsandgrubs.screen.MortarScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client only, on the mod bus: ties the mortar menu to its screen, so opening the menu shows it.
 */
@Mod.EventBusSubscriber(modid = "bugsandgrubs", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
	
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// Ties the mortar menu type to MortarScreen's constructor; LoadingTest checks that this
		// factory is present after loading.
		MenuScreens.m_96206_(MenuTypesInit.MORTAR_MENU_TYPE.get(), MortarScreen::new);
	}
}
