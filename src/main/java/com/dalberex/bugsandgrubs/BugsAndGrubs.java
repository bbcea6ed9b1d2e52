/*
 * Mod entry point: the constructor attaches each of the mod's deferred registers to the mod event
 * bus, so their suppliers run when that bus fires registration, and then registers this instance
 * on the Forge game event bus.
 */
package com.dalberex.bugsandgrubs;

import com.dalberex.bugsandgrubs.init.BlockEntityInit;
import com.dalberex.bugsandgrubs.init.BlockInit;
import com.dalberex.bugsandgrubs.init.EnchantmentInit;
import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.init.MenuTypesInit;
import com.dalberex.bugsandgrubs.init.MobEffectsInit;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BugsAndGrubs.MODID)
public class BugsAndGrubs {

    /**
     * Namespace for registered ids; the shown registers pass it to DeferredRegister.create.
     */
    public static final String MODID = "bugsandgrubs";

    public BugsAndGrubs() {
  
	  	IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
	  	ItemInit.ITEMS.register(modEventBus);
	  	MobEffectsInit.MOB_EFFECTS.register(modEventBus);
	  	EnchantmentInit.ENCHANTMENTS.register(modEventBus);
	  	BlockInit.BLOCKS.register(modEventBus);
	  	BlockEntityInit.BLOCK_ENTITIES.register(modEventBus);
	  	MenuTypesInit.MENU_TYPES.register(modEventBus);
	   
	    MinecraftForge.EVENT_BUS.register(this);
	  	
    }
}
