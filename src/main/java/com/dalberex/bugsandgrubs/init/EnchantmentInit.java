/*
 * Declares the mod's two enchantments in a deferred register that the mod constructor attaches to
 * the mod event bus; each supplier runs only at registration, so the RegistryObjects resolve only
 * after that.
 */
package com.dalberex.bugsandgrubs.init;

import com.dalberex.bugsandgrubs.BugsAndGrubs;
import com.dalberex.bugsandgrubs.enchantment.ClusteringEnchantment;
import com.dalberex.bugsandgrubs.enchantment.SwiftCatchEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentInit {
	
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = 
    		DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, BugsAndGrubs.MODID);
    
    /**
     * BREAKABLE is the wide vanilla category for damageable items; the enchantment class narrows
     * it down to the bug net.
     */
    public static final RegistryObject<Enchantment> SWIFT_CATCH = ENCHANTMENTS.register("swift_catch", 
    		() -> new SwiftCatchEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.MAINHAND));
    
    public static final RegistryObject<Enchantment> CLUSTERING = ENCHANTMENTS.register("clustering", 
    		() -> new ClusteringEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.MAINHAND));

}
