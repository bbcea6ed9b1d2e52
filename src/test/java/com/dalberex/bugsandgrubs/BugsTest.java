/*
 * Drives server and client players through block breaking and bug-net sweeps, checking catch
 * rates, each bush's bug, the Swift Catch and Clustering enchantments, wear, breaking and repair.
 * Counts are read from the level's entity list, so the helpers either measure a difference or
 * start from a fresh player, whose level is new. sweep resets the net's damage before each use, so
 * hundreds of sweeps in a loop never wear it out.
 */
package com.dalberex.bugsandgrubs;

import static org.junit.jupiter.api.Assertions.*;

import com.dalberex.bugsandgrubs.init.EnchantmentInit;
import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.util.ItemTags;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Bugs from grass and from the bug net. */
class BugsTest extends ModTest {

	/**
	 * Places and breaks the block at POS the given number of times, asserting that each break
	 * succeeds, and returns the size of the whole entity list, so the count covers every drop the
	 * level has ever had.
	 */
	private static int breakTimes(Player player, Block block, int times) {
		for (int i = 0; i < times; i++) {
			player.f_19853_.m_46597_(POS, block.m_49966_());
			assertTrue(player.breakBlock(POS));
		}
		return player.f_19853_.entities.size();
	}

	@Test
	void breakingGrassOnTheServerDropsABugAboutSixTimesInAHundred() {
		ServerPlayer player = player(ItemStack.f_41583_);
		int dropped = breakTimes(player, Blocks.f_50034_, 10000);
		// At 6 in 100 the expected count is 600, with a standard deviation near 24, so the bounds
		// of 510 and 690 sit about 3.8 deviations out.
		assertTrue(dropped > 510 && dropped < 690, "drops: " + dropped);
		assertTrue(drops(player.f_19853_).stream().allMatch(stack -> stack.m_204117_(ItemTags.BUGS) && stack.m_41613_() == 1));
		assertEquals(3, drops(player.f_19853_).stream().map(ItemStack::m_41720_).distinct().count());

		// A fresh player keeps earlier drops out of the count; f_50035_ drops nothing, and neither
		// does breaking on a client-side level.
		assertEquals(0, breakTimes(player(ItemStack.f_41583_), Blocks.f_50035_, 500));
		assertEquals(0, breakTimes(new Player(new Level(true)), Blocks.f_50034_, 500));
	}

	private static ServerPlayer netAt(Block bush, Enchantment enchantment, int level) {
		ItemStack net = new ItemStack(ItemInit.BUG_NET.get());
		if (enchantment != null)
			net.m_41663_(enchantment, level);
		ServerPlayer player = player(net);
		player.f_19853_.m_46597_(POS, bush.m_49966_());
		player.lookAt = POS;
		return player;
	}

	/** One sweep of the net, held until it finishes; returns the bugs it caught and leaves the cooldown run out. */
	private static int sweep(ServerPlayer player, int useTicks) {
		ItemStack net = player.m_21120_(InteractionHand.MAIN_HAND);
		net.m_41721_(0);
		int before = player.f_19853_.entities.size();
		player.useItem(InteractionHand.MAIN_HAND);
		// Until the use's final tick nothing has dropped and the net has taken no wear; that tick
		// adds the single point of damage.
		tick(player, useTicks - 1);
		assertEquals(before, player.f_19853_.entities.size());
		assertEquals(0, net.m_41773_());
		tick(player, 1);
		assertEquals(1, net.m_41773_());
		// A second use is refused while the net cools down, and the 40 ticks that follow clear the
		// cooldown for the next call.
		assertEquals(InteractionResult.PASS, player.useItem(InteractionHand.MAIN_HAND));
		tick(player, 40);
		assertFalse(player.m_36335_().m_41519_(ItemInit.BUG_NET.get()));
		return player.f_19853_.entities.size() - before;
	}

	@Test
	void theNetCatchesTheBushesBugAboutFourTimesInTen() {
		Map<Block, Item> bugs = Map.of(Blocks.f_50034_, ItemInit.GRASSHOPPER.get(), Blocks.f_50035_, ItemInit.FOREST_SCORPION.get(),
				Blocks.f_50036_, ItemInit.WITCHETTY_GRUB.get());
		int caught = 0;
		for (Map.Entry<Block, Item> bush : bugs.entrySet()) {
			ServerPlayer player = netAt(bush.getKey(), null, 0);
			for (int i = 0; i < 500; i++)
				caught += sweep(player, 60);
			assertTrue(drops(player.f_19853_).stream().allMatch(stack -> stack.m_41720_() == bush.getValue()));
		}
		// Over 1500 sweeps at 4 in 10 the expected catch is 600, with a standard deviation near
		// 19, so 530 and 670 sit about 3.7 deviations out.
		assertTrue(caught > 530 && caught < 670, "caught: " + caught);

		ServerPlayer swift = netAt(Blocks.f_50034_, EnchantmentInit.SWIFT_CATCH.get(), 1);
		sweep(swift, 20);

		// Another player's sweep at another bush, started meanwhile, leaves this one's bush alone.
		ServerPlayer other = netAt(Blocks.f_50035_, null, 0);
		other.lookAt = new BlockPos(0, 65, 0);
		other.f_19853_.m_46597_(other.lookAt, Blocks.f_50035_.m_49966_());
		swift.useItem(InteractionHand.MAIN_HAND);
		other.useItem(InteractionHand.MAIN_HAND);
		tick(swift, 20);
		// Damage 2 is the 1 left by the earlier sweep plus 1 from this one, so the swift sweep
		// still completed.
		assertEquals(2, swift.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
	}

	@Test
	void clusteringCatchesUpToOneOrTwoMoreBugs() {
		for (int level = 1; level <= 2; level++) {
			ServerPlayer player = netAt(Blocks.f_50036_, EnchantmentInit.CLUSTERING.get(), level);
			int most = 0;
			for (int i = 0; i < 300; i++)
				most = Math.max(most, sweep(player, 60));
			// Across 300 sweeps the largest catch is the level plus one: 2 bugs at level 1 and 3
			// at level 2.
			assertEquals(level + 1, most);
		}
	}

	@Test
	void theNetDoesNothingOnceTheAimLeavesTheBushAndBreaksWhenWornOut() {
		ServerPlayer player = netAt(Blocks.f_50034_, null, 0);
		player.useItem(InteractionHand.MAIN_HAND);
		player.lookAt = new BlockPos(1, 64, 0);
		tick(player, 60);
		assertEquals(0, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
		assertFalse(player.m_36335_().m_41519_(ItemInit.BUG_NET.get()));

		player.lookAt = POS;
		// At damage 19, the single point of wear from one more finished sweep breaks the net and
		// empties the hand.
		player.m_21120_(InteractionHand.MAIN_HAND).m_41721_(19);
		player.useItem(InteractionHand.MAIN_HAND);
		tick(player, 60);
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
	}

	@Test
	void stringRepairsTheNetAndItsEnchantmentsGoOnNothingElse() {
		ItemStack net = new ItemStack(ItemInit.BUG_NET.get());
		assertTrue(net.m_41720_().m_6832_(net, new ItemStack(Items.f_42401_)));
		assertFalse(net.m_41720_().m_6832_(net, new ItemStack(Items.f_42399_)));
		for (Enchantment enchantment : new Enchantment[] {EnchantmentInit.SWIFT_CATCH.get(), EnchantmentInit.CLUSTERING.get()}) {
			assertTrue(enchantment.m_6081_(net));
			assertFalse(enchantment.m_6081_(new ItemStack(ItemInit.PESTLE.get())));
			assertFalse(enchantment.m_6081_(new ItemStack(Items.f_42399_)));
		}
	}
}
