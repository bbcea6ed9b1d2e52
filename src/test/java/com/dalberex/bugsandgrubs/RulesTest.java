/*
 * Checks two small rule holders directly: ItemCounter's per-item sums, total and matching, and
 * BugBrew's save, load and handling of a repeated effect.
 */
package com.dalberex.bugsandgrubs;

import static org.junit.jupiter.api.Assertions.*;

import com.dalberex.bugsandgrubs.brew.BugBrew;
import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.init.MobEffectsInit;
import com.dalberex.bugsandgrubs.util.ItemCounter;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Items;

class RulesTest extends ModTest {

	@Test
	void itemCounterSumsEachItemAndMatchesOnlyTheOthersItems() {
		ItemCounter counter = new ItemCounter().add(ItemInit.GRASSHOPPER.get(), 1).add(ItemInit.WITCHETTY_GRUB.get(), 1).add(ItemInit.GRASSHOPPER.get(), 2);
		assertEquals(3, counter.getCount(ItemInit.GRASSHOPPER.get()));
		assertEquals(0, counter.getCount(Items.f_42399_));
		assertEquals(4, counter.getTotal());
		// matches compares only the other counter's items, with exact counts. The extra grub here
		// doesn't matter, but 2 grasshoppers against 3, or an item counted 0 here, fails.
		assertTrue(counter.matches(new ItemCounter().add(ItemInit.GRASSHOPPER.get(), 3)));
		assertFalse(counter.matches(new ItemCounter().add(ItemInit.GRASSHOPPER.get(), 2)));
		assertFalse(counter.matches(new ItemCounter().add(Items.f_42399_, 1)));
	}

	@Test
	void bugBrewSavesAndLoadsItsEffectsAndTheLaterDurationWins() {
		BugBrew brew = new BugBrew();
		brew.addEffect(MobEffectsInit.GRUBBY.get(), 200);
		brew.addEffect(MobEffectsInit.STINGER.get(), 400);
		brew.addEffect(MobEffectsInit.GRUBBY.get(), 600);
		CompoundTag nbt = new CompoundTag();
		brew.saveNBT(nbt);
		BugBrew loaded = new BugBrew();
		loaded.loadNBT(nbt);
		// The second Grubby entry, 600, replaces the 200 instead of adding up to 800, and it
		// survives the save and load.
		assertEquals(Map.of(MobEffectsInit.GRUBBY.get(), 600, MobEffectsInit.STINGER.get(), 400), loaded.getEffects());
	}
}
