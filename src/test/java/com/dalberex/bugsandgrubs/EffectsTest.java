/*
 * Checks the mod's effects on server players: eating bug mush, and food under Grubby; Stinger's
 * reply to a living attacker; Envenomed's damage pulses; Light Footed's changes to falling,
 * landing and jumping; and what the two immunities remove. with starts each listed effect at 200
 * ticks, and eat always starts from food level 4, so each checked level is 4 plus what the food
 * gave.
 */
package com.dalberex.bugsandgrubs;

import static org.junit.jupiter.api.Assertions.*;

import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.init.MobEffectsInit;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** Bug mush and the mod's effects. */
class EffectsTest extends ModTest {

	private static ServerPlayer with(ItemStack held, MobEffect... effects) {
		ServerPlayer player = player(held);
		for (MobEffect effect : effects)
			player.m_7292_(new MobEffectInstance(effect, 200));
		return player;
	}

	/** Eats the food in hand from a food level of 4; returns the food level after. */
	private static int eat(ServerPlayer player) {
		player.m_36324_().m_38705_(4);
		player.useItem(InteractionHand.MAIN_HAND);
		tick(player, 32);
		return player.m_36324_().m_38702_();
	}

	@Test
	void bugMushFeedsAndItsLesserImmunityStripsPoisonSlownessAndWeakness() {
		ServerPlayer player = with(new ItemStack(ItemInit.BUG_MUSH.get()), MobEffects.f_19614_, MobEffects.f_19597_, MobEffects.f_19613_, MobEffects.f_19591_);
		// 12 from a start of 4 means bug mush restores 8, and the f_42399_ left in the hand is the
		// container handed back.
		assertEquals(12, eat(player));
		assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42399_));
		assertTrue(player.m_21023_(MobEffectsInit.LESSER_IMMUNITY.get()));
		// Lesser Immunity clears the effects on its next tick, not when it is applied, and leaves
		// f_19591_ in place.
		tick(player, 1);
		assertFalse(player.m_21023_(MobEffects.f_19614_) || player.m_21023_(MobEffects.f_19597_) || player.m_21023_(MobEffects.f_19613_));
		assertTrue(player.m_21023_(MobEffects.f_19591_));
	}

	@Test
	void grubbyAddsAThirdOfTheFoodsNutrition() {
		Item food = new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38767_()));
		// A nutrition of 6, plus a third of it (2), on top of the starting 4 gives 12.
		assertEquals(12, eat(with(new ItemStack(food), MobEffectsInit.GRUBBY.get())));
	}

	@Test
	void aLivingAttackerOfAStingerHolderIsEnvenomed() {
		ServerPlayer player = with(ItemStack.f_41583_, MobEffectsInit.STINGER.get());
		LivingEntity attacker = new LivingEntity(player.f_19853_);
		// The first hit has no attacker, so no one is envenomed. Only the hit from a living source
		// gives its attacker 100 ticks of Envenomed, and both hits still land, taking health from
		// 20 to 18.
		player.m_6469_(DamageSource.f_19319_, 1);
		player.m_6469_(DamageSource.m_19370_(attacker), 1);
		assertEquals(100, attacker.m_21124_(MobEffectsInit.ENVENOMED.get()).m_19557_());
		assertEquals(18, player.m_21223_());
	}

	@Test
	void envenomedHurtsEveryTenTicks() {
		ServerPlayer player = with(ItemStack.f_41583_, MobEffectsInit.ENVENOMED.get());
		tick(player, 9);
		assertEquals(20, player.m_21223_());
		tick(player, 1);
		// The first pulse lands on the tenth tick and each pulse takes 0.45, so two pulses leave
		// 19.55 and then 19.1.
		assertEquals(19.55, player.m_21223_(), 1e-5);
		tick(player, 10);
		assertEquals(19.1, player.m_21223_(), 1e-5);
	}

	@Test
	void lightFootedSlowsFallsSoftensFallDamageAndLengthensJumps() {
		ServerPlayer player = with(ItemStack.f_41583_, MobEffectsInit.LIGHT_FOOTED.get());
		player.m_20334_(0, -0.5, 0);
		tick(player, 1);
		assertEquals(-0.429, player.m_20184_().f_82480_, 1e-3);
		player.m_6469_(DamageSource.f_19315_, 13);
		// Under Light Footed, a fall hit of 13 costs only 10 health.
		assertEquals(10, player.m_21223_(), 1e-5);
		player.m_20334_(0.1, 0, 0);
		player.m_6135_();
		// Compared with the plain jump of 0.42 below, this jump rises at 0.557 and turns a forward
		// speed of 0.1 into 0.135; a client-side player gets the same lift.
		assertEquals(0.557, player.m_20184_().f_82480_, 1e-3);
		assertEquals(0.135, player.m_20184_().f_82479_, 1e-6);
		Player client = new Player(new Level(true));
		client.m_7292_(new MobEffectInstance(MobEffectsInit.LIGHT_FOOTED.get(), 200));
		client.m_6135_();
		assertEquals(0.557, client.m_20184_().f_82480_, 1e-3);

		ServerPlayer slowFalling = with(ItemStack.f_41583_, MobEffectsInit.LIGHT_FOOTED.get(), MobEffects.f_19591_);
		slowFalling.m_20334_(0, -0.5, 0);
		tick(slowFalling, 1);
		// With f_19591_ also active, the fall speed stays at -0.5, so Light Footed's slowing is
		// skipped.
		assertEquals(-0.5, slowFalling.m_20184_().f_82480_);
		ServerPlayer plain = with(ItemStack.f_41583_);
		plain.m_6135_();
		assertEquals(0.42, plain.m_20184_().f_82480_);
	}

	@Test
	void greaterImmunityRemovesHarmfulEffects() {
		ServerPlayer player = with(ItemStack.f_41583_, MobEffects.f_19614_, MobEffectsInit.ENVENOMED.get(), MobEffects.f_19591_, MobEffectsInit.GREATER_IMMUNITY.get());
		tick(player, 1);
		assertFalse(player.m_21023_(MobEffects.f_19614_) || player.m_21023_(MobEffectsInit.ENVENOMED.get()));
		assertTrue(player.m_21023_(MobEffects.f_19591_));
	}
}
