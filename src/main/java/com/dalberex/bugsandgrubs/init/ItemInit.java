/*
 * Declares the mod's items in a deferred register that the mod constructor attaches to the mod
 * event bus. Each supplier builds its item only at registration time, which is what lets entries
 * refer to other registry objects: the bug mush's effect supplier reads
 * MobEffectsInit.LESSER_IMMUNITY, and the mortar reads BlockInit.MORTAR. BugNetItem and the
 * enchantments in turn look up BUG_NET and the three bug items through get(), which only works
 * after this register has fired.
 */
package com.dalberex.bugsandgrubs.init;

import com.dalberex.bugsandgrubs.BugsAndGrubs;
import com.dalberex.bugsandgrubs.item.BlazePestleItem;
import com.dalberex.bugsandgrubs.item.BugBrewItem;
import com.dalberex.bugsandgrubs.item.BugMushItem;
import com.dalberex.bugsandgrubs.item.BugNetItem;
import com.dalberex.bugsandgrubs.item.PestleItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
	
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BugsAndGrubs.MODID);
	
	/**
	 * The three bugs share identical food settings; BugNetItem drops copies of them when a net use
	 * succeeds on a matching block.
	 */
	public static final RegistryObject<Item> WITCHETTY_GRUB = ITEMS.register("witchetty_grub",
			() -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41489_(
					new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38766_().m_38767_())));
	
	public static final RegistryObject<Item> FOREST_SCORPION = ITEMS.register("forest_scorpion",
			() -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41489_(
					new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38766_().m_38767_())));
	
	public static final RegistryObject<Item> GRASSHOPPER = ITEMS.register("grasshopper",
			() -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41489_(
					new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38766_().m_38767_())));
	
	/**
	 * Eating it applies the lesser immunity effect with 300 and amplifier 0 at probability 1.0,
	 * and that effect class removes three vanilla effects from the entity. The effect is given
	 * through a supplier so the lookup waits until effects are registered.
	 */
	public static final RegistryObject<Item> BUG_MUSH = ITEMS.register("bug_mush",
			() -> new BugMushItem(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41495_(Items.f_42399_).m_41487_(1).m_41489_(
					new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38765_().effect(() -> new MobEffectInstance(MobEffectsInit.LESSER_IMMUNITY.get(), 300, 0), 1.0F).m_38767_())));
	
	/**
	 * BugNetItem wears this stack by 1 on each finished use at the stored block and sets a 40
	 * cooldown.
	 */
	public static final RegistryObject<Item> BUG_NET = ITEMS.register("bug_net", 
			() -> new BugNetItem(new Item.Properties().m_41487_(1).m_41499_(20).m_41491_(CreativeModeTab.f_40756_)));
	
	/**
	 * Pestles wear down with each stroke in the mortar.
	 */
	public static final RegistryObject<Item> PESTLE = ITEMS.register("pestle",
			() -> new PestleItem(new Item.Properties().m_41499_(64).m_41491_(CreativeModeTab.f_40756_)));
	
	/**
	 * Same calls as the pestle, with 128 in place of 64, so by the rule above it lasts twice as
	 * many strokes.
	 */
	public static final RegistryObject<Item> BLAZE_PESTLE = ITEMS.register("blaze_pestle",
			() -> new BlazePestleItem(new Item.Properties().m_41499_(128).m_41491_(CreativeModeTab.f_40756_)));
	
	/**
	 * Drunk like a potion. An item is used over time only when it has food properties, so the brew
	 * gets ones that can always be eaten and give no food.
	 */
	public static final RegistryObject<Item> BUG_BREW = ITEMS.register("bug_brew",
			() -> new BugBrewItem(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40755_).m_41489_(
					new FoodProperties.Builder().m_38765_().m_38767_())));
	
	/**
	 * Item form of the mortar block; its supplier reads BlockInit.MORTAR, so that block must be
	 * registered before items are built.
	 */
	public static final RegistryObject<Item> MORTAR = ITEMS.register("mortar",
			() -> new BlockItem(BlockInit.MORTAR.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
	
}
