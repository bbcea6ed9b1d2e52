/*
 * Loads the mod once and checks what it registered: the exact ids under the mod's namespace in
 * each registry, plus a few links between entries, such as the mortar item's block, the mortar
 * menu's screen factory and two effects' categories.
 */
package com.dalberex.bugsandgrubs;

import static org.junit.jupiter.api.Assertions.*;

import com.dalberex.bugsandgrubs.init.BlockInit;
import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.init.MenuTypesInit;
import com.dalberex.bugsandgrubs.init.MobEffectsInit;
import com.dalberex.bugsandgrubs.item.BugMushItem;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class LoadingTest extends ModTest {

	private static List<String> modEntries(ForgeRegistry<?> registry) {
		// The expected lists are compared in order, so the order that getKeys yields matters as
		// well as which ids are present.
		return registry.getKeys().stream().filter(key -> key.namespace().equals(BugsAndGrubs.MODID)).map(key -> key.path()).toList();
	}

	@Test
	void registersTheModsContent() {
		assertEquals(List.of("witchetty_grub", "forest_scorpion", "grasshopper", "bug_mush", "bug_net", "pestle", "blaze_pestle", "bug_brew", "mortar"),
				modEntries(ForgeRegistries.ITEMS));
		assertEquals(List.of("mortar"), modEntries(ForgeRegistries.BLOCKS));
		assertEquals(List.of("mortar"), modEntries(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(List.of("mortar_menu"), modEntries(ForgeRegistries.MENU_TYPES));
		assertEquals(List.of("lesser_immunity", "greater_immunity", "grubby", "stinger", "light_footed", "envenomed"), modEntries(ForgeRegistries.MOB_EFFECTS));
		assertEquals(List.of("swift_catch", "clustering"), modEntries(ForgeRegistries.ENCHANTMENTS));

		assertSame(BlockInit.MORTAR.get(), ((BlockItem) ItemInit.MORTAR.get()).m_40614_());
		assertInstanceOf(BugMushItem.class, ItemInit.BUG_MUSH.get());
		// ClientEvents registers this factory during client setup.
		assertNotNull(MenuScreens.getScreenFactory(MenuTypesInit.MORTAR_MENU_TYPE.get()));
		assertEquals(MobEffectCategory.HARMFUL, MobEffectsInit.ENVENOMED.get().m_19483_());
		assertEquals(MobEffectCategory.BENEFICIAL, MobEffectsInit.GREATER_IMMUNITY.get().m_19483_());
	}
}
