/*
 * Tests the mortar end to end on server players: filling it through its item handler, opening its
 * menu and screen, grinding bugs with the pestle or the blaze pestle, drinking the brew, refused
 * inputs, dropped contents and saving. In the handler, slot 0 is the container, slots 1 to 9 are
 * the grid and slot 10 is the result; in the menu the same slots come after the player's 36, at 36
 * to 46. grind repeats strokes 25 ticks apart until the result changes, and brew() supplies a
 * finished brew to other tests.
 */
package com.dalberex.bugsandgrubs;

import static org.junit.jupiter.api.Assertions.*;

import com.dalberex.bugsandgrubs.blockentity.MortarBlockEntity;
import com.dalberex.bugsandgrubs.brew.BugBrew;
import com.dalberex.bugsandgrubs.brew.BugBrewProvider;
import com.dalberex.bugsandgrubs.init.BlockInit;
import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.init.MobEffectsInit;
import com.dalberex.bugsandgrubs.item.PestleItem;
import com.dalberex.bugsandgrubs.recipe.MortarRecipe;
import com.dalberex.bugsandgrubs.screen.MortarMenu;
import com.dalberex.bugsandgrubs.screen.MortarScreen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class MortarTest extends ModTest {

	private static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	/** Places a mortar in the player's level and fills it: the container, then one stack a grid slot. */
	private static MortarBlockEntity mortar(ServerPlayer player, ItemStack container, ItemStack... grid) {
		player.f_19853_.m_46597_(POS, BlockInit.MORTAR.get().m_49966_());
		MortarBlockEntity mortar = (MortarBlockEntity) player.f_19853_.m_7702_(POS);
		IItemHandler handler = handler(mortar);
		// Slot 0 takes the container, and grid[i] goes to slot i + 1.
		handler.insertItem(0, container, false);
		for (int i = 0; i < grid.length; i++)
			handler.insertItem(i + 1, grid[i], false);
		return mortar;
	}

	private static IItemHandler handler(MortarBlockEntity mortar) {
		return mortar.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElseThrow();
	}

	private static ItemStack[] bugs(int grubs, int scorpions, int grasshoppers) {
		ItemStack[] bugs = new ItemStack[grubs + scorpions + grasshoppers];
		// Each stack holds 2, grubs first, then scorpions, then grasshoppers: bugs(1, 1, 2) fills
		// slots 1 to 4 with grub, scorpion, grasshopper, grasshopper.
		for (int i = 0; i < bugs.length; i++)
			bugs[i] = stack(i < grubs ? ItemInit.WITCHETTY_GRUB.get() : i < grubs + scorpions ? ItemInit.FOREST_SCORPION.get() : ItemInit.GRASSHOPPER.get(), 2);
		return bugs;
	}

	/** Strokes with what the player holds, waiting out the cooldown, until the result slot changes or ten strokes pass; returns the strokes that counted. */
	private static int grind(ServerPlayer player, MortarBlockEntity mortar) {
		ItemStack before = mortar.getOutputItem();
		int strokes = 0;
		// The result is compared by identity, so the loop ends once getOutputItem returns a
		// different stack object; ten tries cap a grind that never finishes.
		for (int i = 0; i < 10 && mortar.getOutputItem() == before; i++) {
			if (player.useItemOn(InteractionHand.MAIN_HAND, POS) == InteractionResult.CONSUME)
				strokes++;
			// 25 ticks is long enough for a stroke's cooldown to run out, as
			// eachStrokeCoolsDownBothPestles checks.
			tick(player, 25);
		}
		return strokes;
	}

	@Test
	void usingTheMortarWithoutAPestleOpensItsMenuAndScreen() {
		ServerPlayer player = player(stack(Items.f_42399_, 5));
		mortar(player, ItemStack.f_41583_);
		assertEquals(InteractionResult.CONSUME, player.useItemOn(InteractionHand.MAIN_HAND, POS));
		MortarMenu menu = (MortarMenu) player.f_36096_;
		// The 47 slots are the player's 36 plus the mortar's 11: the container at 36, the grid at
		// 37 to 45 and the result at 46.
		assertEquals(47, menu.f_38839_.size());
		assertEquals(9, menu.getCraftingSlots().size());
		Slot container = menu.f_38839_.get(36);
		assertTrue(container.m_5857_(stack(Items.f_42590_, 1)));
		assertFalse(container.m_5857_(stack(ItemInit.GRASSHOPPER.get(), 1)));
		assertFalse(menu.f_38839_.get(46).m_5857_(stack(Items.f_42518_, 1)));

		// Menu slot 27 is the held stack, as the empty hand afterwards shows, and quick-moving it
		// sends all 5 items into the container slot.
		menu.m_7648_(player, 27);
		assertEquals(5, container.m_7993_().m_41613_());
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
		player.m_150109_().m_6836_(9, stack(ItemInit.GRASSHOPPER.get(), 3));
		// Menu slot 0 is inventory slot 9, so its 3 bugs go to the first grid slot, 37, and
		// quick-moving 37 sends them back.
		menu.m_7648_(player, 0);
		assertEquals(3, menu.f_38839_.get(37).m_7993_().m_41613_());
		menu.m_7648_(player, 37);
		assertEquals(3, player.m_150109_().m_8020_(9).m_41613_());
		assertTrue(menu.m_6875_(player));

		MortarScreen screen = (MortarScreen) player.screen;
		assertEquals(47, screen.m_6262_().f_38839_.size());
		screen.init(400, 300);
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		// 112 and 67 are (400 - 176) / 2 and (300 - 166) / 2, which places the 176x166 image in
		// the centre of the 400x300 screen.
		assertEquals(List.of("bugsandgrubs:textures/gui/mortar_gui.png 112,67 0,0 176x166"), screen.drawn);

		player.breakBlock(POS);
		assertFalse(menu.m_6875_(player));
	}

	@Test
	void thePestleGrindsFourBugsIntoASlimeBallInThreeToFiveStrokes() {
		for (int i = 0; i < 20; i++) {
			ServerPlayer player = player(stack(ItemInit.PESTLE.get(), 1));
			MortarBlockEntity mortar = mortar(player, ItemStack.f_41583_, bugs(1, 1, 2));
			// The block's comparator signal goes from 0 before grinding to 1 after it.
			assertEquals(0, BlockInit.MORTAR.get().m_6782_(null, player.f_19853_, POS));
			int strokes = grind(player, mortar);
			assertTrue(strokes >= 3 && strokes <= 5, "strokes: " + strokes);
			assertTrue(mortar.getOutputItem().m_150930_(Items.f_42518_));
			// Each counted stroke costs the pestle one point of damage, and the craft takes one
			// item from every grid stack, leaving 1 of the 2 in slot 4.
			assertEquals(strokes, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
			assertEquals(1, handler(mortar).getStackInSlot(4).m_41613_());
			assertEquals(1, BlockInit.MORTAR.get().m_6782_(null, player.f_19853_, POS));
		}
	}

	@Test
	void eachStrokeCoolsDownBothPestles() {
		ServerPlayer player = player(stack(ItemInit.PESTLE.get(), 1));
		mortar(player, ItemStack.f_41583_, bugs(0, 0, 4));
		assertEquals(InteractionResult.CONSUME, player.useItemOn(InteractionHand.MAIN_HAND, POS));
		assertEquals(InteractionResult.PASS, player.useItemOn(InteractionHand.MAIN_HAND, POS));
		player.m_21008_(InteractionHand.MAIN_HAND, stack(ItemInit.BLAZE_PESTLE.get(), 1));
		// The blaze pestle is still refused at 24 ticks; by 25 ticks the stroke's cooldown has run
		// out.
		tick(player, 24);
		assertEquals(InteractionResult.PASS, player.useItemOn(InteractionHand.MAIN_HAND, POS));
		tick(player, 1);
		assertFalse(player.m_36335_().m_41519_(ItemInit.PESTLE.get()));
	}

	@Test
	void sixBugsAndABowlMakeBugMush() {
		ServerPlayer player = player(stack(ItemInit.PESTLE.get(), 1));
		MortarBlockEntity mortar = mortar(player, stack(Items.f_42399_, 1), bugs(2, 2, 2));
		grind(player, mortar);
		assertTrue(mortar.getOutputItem().m_150930_(ItemInit.BUG_MUSH.get()));
		// The recipe uses up the single f_42399_ in the container slot.
		assertTrue(handler(mortar).getStackInSlot(0).m_41619_());
	}

	/** Grinds 2 grubs, 3 scorpions and 4 grasshoppers with a glass bottle into a brew. */
	static ItemStack brew() {
		ServerPlayer player = player(stack(ItemInit.BLAZE_PESTLE.get(), 1));
		MortarBlockEntity mortar = mortar(player, stack(Items.f_42590_, 1), bugs(2, 3, 4));
		grind(player, mortar);
		return handler(mortar).extractItem(10, 1, false);
	}

	@Test
	void theBlazePestleMakesABrewCarryingTheBugsEffects() {
		ItemStack brew = brew();
		assertTrue(brew.m_150930_(ItemInit.BUG_BREW.get()));
		BugBrew effects = brew.getCapability(BugBrewProvider.BUG_BREW).orElseThrow();
		// Each grid stack of a bug adds 200 ticks of its effect: 2 grub stacks give Grubby 400, 3
		// scorpion stacks give Stinger 600, and 4 grasshopper stacks give Light Footed 800.
		assertEquals(Map.of(MobEffectsInit.GRUBBY.get(), 400, MobEffectsInit.STINGER.get(), 600, MobEffectsInit.LIGHT_FOOTED.get(), 800), effects.getEffects());
	}

	@Test
	void drinkingABrewGivesItsEffectsAndHandsBackTheBottle() {
		ServerPlayer player = player(brew());
		player.useItem(InteractionHand.MAIN_HAND);
		tick(player, 32);
		// Right after the 32 ticks of drinking, the durations are still full and the hand holds
		// f_42590_.
		assertEquals(800, player.m_21124_(MobEffectsInit.LIGHT_FOOTED.get()).m_19557_());
		assertEquals(400, player.m_21124_(MobEffectsInit.GRUBBY.get()).m_19557_());
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42590_));

		ServerPlayer creative = player(brew());
		// With f_35937_ set, the brew stays in the hand, but its effects are still given.
		creative.m_150110_().f_35937_ = true;
		creative.useItem(InteractionHand.MAIN_HAND);
		tick(creative, 32);
		assertTrue(creative.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ItemInit.BUG_BREW.get()));
		assertTrue(creative.m_21023_(MobEffectsInit.STINGER.get()));
	}

	@Test
	void theWrongItemsContainerOrPestleGrindNothing() {
		ItemStack pestle = stack(ItemInit.PESTLE.get(), 1);
		ItemStack blaze = stack(ItemInit.BLAZE_PESTLE.get(), 1);
		ItemStack[] bugsAndString = {stack(ItemInit.GRASSHOPPER.get(), 1), stack(ItemInit.GRASSHOPPER.get(), 1), stack(ItemInit.GRASSHOPPER.get(), 1), stack(Items.f_42401_, 1)};
		// Each case is pestle, container and grid: a non-bug in the grid; f_42590_ with six bugs;
		// f_42399_ with four grasshoppers; f_42590_ with nine bugs under the plain pestle; and
		// f_42399_ under the blaze pestle.
		Object[][] cases = {{pestle, ItemStack.f_41583_, bugsAndString}, {pestle, stack(Items.f_42590_, 1), bugs(2, 2, 2)},
				{pestle, stack(Items.f_42399_, 1), bugs(0, 0, 4)}, {pestle, stack(Items.f_42590_, 1), bugs(3, 3, 3)}, {blaze, stack(Items.f_42399_, 1), bugs(2, 2, 2)}};
		for (Object[] grinding : cases) {
			// Several cases share the same pestle and container stacks, so each case works on
			// copies.
			ServerPlayer player = player(((ItemStack) grinding[0]).m_41777_());
			mortar(player, ((ItemStack) grinding[1]).m_41777_(), (ItemStack[]) grinding[2]);
			assertEquals(InteractionResult.PASS, player.useItemOn(InteractionHand.MAIN_HAND, POS));
		}
	}

	@Test
	void aFullOrDifferentResultStopsTheStrokes() {
		for (ItemStack result : new ItemStack[] {stack(Items.f_42518_, 64), stack(ItemInit.BUG_MUSH.get(), 1)}) {
			ServerPlayer player = player(stack(ItemInit.PESTLE.get(), 1));
			MortarBlockEntity mortar = mortar(player, ItemStack.f_41583_, bugs(4, 0, 0));
			// A full stack of 64 f_42518_, or a result different from the recipe's, blocks the
			// craft, so every try returns PASS and grind counts 0 strokes.
			handler(mortar).setStackInSlot(10, result);
			assertEquals(0, grind(player, mortar));
		}
	}

	@Test
	void breakingTheMortarDropsItsContents() {
		ServerPlayer player = player(ItemStack.f_41583_);
		mortar(player, stack(Items.f_42399_, 1), bugs(1, 0, 1));
		player.breakBlock(POS);
		// Drops come out in slot order, container first, and each stack drops as one entity, so
		// each two-item bug stack appears once.
		assertEquals(List.of(Items.f_42399_, ItemInit.WITCHETTY_GRUB.get(), ItemInit.GRASSHOPPER.get()), drops(player.f_19853_).stream().map(ItemStack::m_41720_).toList());
		assertNull(player.f_19853_.m_7702_(POS));
	}

	@Test
	void contentsAndProgressSurviveSaveAndLoad() {
		ServerPlayer player = player(stack(ItemInit.PESTLE.get(), 1));
		MortarBlockEntity mortar = mortar(player, ItemStack.f_41583_, bugs(0, 4, 0));
		player.useItemOn(InteractionHand.MAIN_HAND, POS);
		// Saved after one stroke: progress is 1, and the grid still holds both items of every
		// stack because the craft has not finished.
		CompoundTag saved = mortar.m_187480_();

		// The loaded mortar is a new one in another player's new level, so nothing carries over
		// except the tag.
		MortarBlockEntity loaded = mortar(player(ItemStack.f_41583_), ItemStack.f_41583_);
		loaded.m_142466_(saved);
		assertEquals(1, loaded.m_187480_().m_128451_("progress"));
		assertEquals(saved.m_128451_("aimProgress"), loaded.m_187480_().m_128451_("aimProgress"));
		assertEquals(2, handler(loaded).getStackInSlot(4).m_41613_());
		assertTrue(handler(loaded).getStackInSlot(4).m_150930_(ItemInit.FOREST_SCORPION.get()));
	}

	@Test
	void theLastOfSeveralMatchingRecipesIsChosen() {
		MortarRecipe string = new MortarRecipe((PestleItem) ItemInit.PESTLE.get(), null, 4, stack(Items.f_42401_, 1));
		// MORTAR_RECIPES is a static list shared by every test, so the finally block removes the
		// added recipe even when the assertion fails.
		MortarRecipe.MORTAR_RECIPES.add(string);
		try {
			MortarBlockEntity mortar = mortar(player(ItemStack.f_41583_), ItemStack.f_41583_, bugs(0, 0, 4));
			// The built-in pestle recipe also matches four grasshoppers, yet the recipe added last
			// is the one returned.
			assertSame(string, mortar.getRecipeCraftable((PestleItem) ItemInit.PESTLE.get()));
		} finally {
			MortarRecipe.MORTAR_RECIPES.remove(string);
		}
	}
}
