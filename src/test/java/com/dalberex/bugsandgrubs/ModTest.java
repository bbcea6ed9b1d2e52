package com.dalberex.bugsandgrubs;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod as the game does, once a run, and plays a player's part. */
abstract class ModTest {
	/**
	 * Where tests place the block they break, grind in or aim at.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);

	/**
	 * JUnit runs this once for each test class extending ModTest, before its tests.
	 */
	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load();
	}

	/** A player on the server side of a new level, holding the stack. */
	static ServerPlayer player(ItemStack held) {
		// A fresh level for each player, so drops and blocks never carry over between players made
		// here.
		ServerPlayer player = new ServerPlayer(new Level(false));
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		return player;
	}

	static void tick(LivingEntity entity, int ticks) {
		for (int i = 0; i < ticks; i++)
			entity.m_8119_();
	}

	static List<ItemStack> drops(Level level) {
		// Casts every entity to ItemEntity, so a level holding any other kind fails here.
		return level.entities.stream().map(entity -> ((ItemEntity) entity).m_32055_()).toList();
	}
}
