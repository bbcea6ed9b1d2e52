/*
 * Deferred registry for menu types, registering mortar_menu through IForgeMenuType.create with
 * MortarMenu::new as the factory.
 */
package com.dalberex.bugsandgrubs.init;

import com.dalberex.bugsandgrubs.screen.MortarMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MenuTypesInit {
	
	public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "bugsandgrubs");
	
	/**
	 * IForgeMenuType.create takes a factory that also receives an extra data buffer, so MortarMenu
	 * needs a constructor of that shape.
	 */
	public static final RegistryObject<MenuType<MortarMenu>> MORTAR_MENU_TYPE = MENU_TYPES.register("mortar_menu",
			() -> IForgeMenuType.create(MortarMenu::new)); 
}
