/*
 * Lets the net catch bugs from certain blocks: starting a use while aimed at a block whose exact
 * state is a key of BUSHES records that position and state for the user, and finishing the use
 * while still aimed at that position may drop the mapped bug item there. The record lives in two
 * weak maps keyed by the user. The Clustering level decides how many bugs drop, and Swift Catch
 * shortens the use.
 */
package com.dalberex.bugsandgrubs.item;

import com.dalberex.bugsandgrubs.init.EnchantmentInit;
import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.util.BasketMap;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BugNetItem extends Item implements Vanishable {
	
	/**
	 * Set on use and compared on finish, so the drop only happens if the player still targets the
	 * same block. Kept per player, as every player's net is this one item.
	 */
	Map<LivingEntity, BlockPos> bushPos = new WeakHashMap<>();
	/**
	 * State seen at use start; spawnBug picks the drop from this, even if the block changed before
	 * the finish.
	 */
	Map<LivingEntity, BlockState> bushType = new WeakHashMap<>();
	
	public BugNetItem(Properties properties) {
		super(properties);
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			
		ItemStack itemInHand = player.m_21120_(hand);
		
		BlockHitResult blockHit = m_41435_(level, player, ClipContext.Fluid.NONE);

		// Only the server records the target and starts the use. The lookup needs an exact state
		// match, so a block whose state differs from the one placed in BUSHES is ignored.
		if (!level.f_46443_ && BUSHES.containsKey(level.m_8055_(blockHit.m_82425_()))) {
			bushPos.put(player, blockHit.m_82425_());
			bushType.put(player, level.m_8055_(blockHit.m_82425_()));
			player.m_6672_(hand);
		}

		return InteractionResultHolder.m_19098_(itemInHand);
	}
	
	@Override
	public ItemStack m_5922_(ItemStack itemStack, Level level, LivingEntity player) {
		
		BlockHitResult blockHit = m_41435_(level, (Player) player, ClipContext.Fluid.NONE);
		// If no position is stored for this user, get returns null and equals is false, so nothing
		// drops and no wear or cooldown follows.
		if (blockHit.m_82425_().equals(bushPos.get(player))) {
	
			// nextInt(10) + 1 ranges from 1 to 10, so only 7 to 10 pass: a 4 in 10 chance of any
			// catch.
			if (new Random().nextInt(10) + 1 > 6) {
				
				if (itemStack.getAllEnchantments().containsKey(EnchantmentInit.CLUSTERING.get())) {
					int enchantLevel = itemStack.getAllEnchantments().get(EnchantmentInit.CLUSTERING.get());
					if (enchantLevel == 1) {
						// Level 1: a roll of 7 to 10 (4 in 10) gives two bugs, and anything else
						// gives one.
						int chance = new Random().nextInt(10) + 1;
						if (chance > 6) {
							spawnBug(level, player);
							spawnBug(level, player);
						}
						else {
							spawnBug(level, player);
						}
					}
					else if (enchantLevel == 2) {
						// Level 2: 8 to 10 (3 in 10) gives two bugs, 1 or 2 (2 in 10) gives three,
						// and 3 to 7 (5 in 10) gives one.
						int chance = new Random().nextInt(10) + 1;
						if (chance > 7) {
							spawnBug(level, player);
							spawnBug(level, player);
						}
						else if (chance < 3) {
							spawnBug(level, player);
							spawnBug(level, player);
							spawnBug(level, player);
						}
						else {
							spawnBug(level, player);
						}
					}
				}
				else {
					spawnBug(level, player);
				}
			}
			
			// This runs on each finish at the stored position, caught or not; the callback finds
			// the hand holding an equal stack and passes that hand on.
			itemStack.m_41622_(1, player, (playerEntity) -> {
				if (itemStack.equals(player.m_21120_(InteractionHand.MAIN_HAND), false) ) {
					playerEntity.m_21190_(InteractionHand.MAIN_HAND);
				}
				else if (itemStack.equals(player.m_21120_(InteractionHand.OFF_HAND), false)) {
					playerEntity.m_21190_(InteractionHand.OFF_HAND);
				}
			});
			((Player) player).m_36335_().m_41524_(this, 40);
		}
		
		return itemStack;
	}
	
	@Override
	public int m_8105_(ItemStack itemStack) {
		// Only presence counts: any Swift Catch level gives 20 instead of 60.
		if (itemStack.getAllEnchantments().containsKey(EnchantmentInit.SWIFT_CATCH.get())) {
			return 20;
		}
		else {
			return 60;
		}
	}

	@Override
	public boolean m_6832_(ItemStack itemStack, ItemStack repairItem) {
		return repairItem.m_150930_(Items.f_42401_);
	}
	
	@Override
	public int m_6473_() {
		return 6;
	}
	
	private void spawnBug(Level level, LivingEntity player) {
		// Each entity gets its own copy so picking one up does not empty the shared stack
		BlockPos pos = bushPos.get(player);
		level.m_7967_(new ItemEntity(level,
				pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), BUSHES.get(bushType.get(player)).m_41777_()));
	}
	
	// Block states the net can be used on, and the item each one yields
	private static BasketMap<BlockState, ItemStack> BUSHES = new BasketMap<BlockState, ItemStack>()
			.place(Blocks.f_50034_.m_49966_(), ItemInit.GRASSHOPPER.get().m_7968_())
			.place(Blocks.f_50035_.m_49966_(), ItemInit.FOREST_SCORPION.get().m_7968_())
			.place(Blocks.f_50036_.m_49966_(), ItemInit.WITCHETTY_GRUB.get().m_7968_());
}
