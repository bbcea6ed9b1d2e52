/*
 * Listens on the Forge event bus for block breaks and, when the broken block's state matches one
 * specific state and the level check passes, sometimes spawns a bug item where the block was.
 * Nothing is shared between calls, and the block break itself is left untouched.
 */
package com.dalberex.bugsandgrubs.event;

import com.dalberex.bugsandgrubs.init.ItemInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bugsandgrubs", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BlockEvents {
    // Breaking grass on the server has a 6% chance to drop one of three random bugs
    @SubscribeEvent
    public static void onGrassBreak(BlockEvent.BreakEvent event) {
        // The == test compares by reference, so only that exact state object passes, not other
        // states of the same block.
        if (event.getState() == Blocks.f_50034_.m_49966_() && !event.getLevel().m_5776_()) {
            BlockPos pos = event.getPos();
            final Random rand = new Random();
            // The roll gives 1 to 100, and only 95 to 100 pass: six values out of a hundred.
            if (rand.nextInt(100) + 1 > 94) {
                // The roll gives 1 to 3, so one of the branches below always fires, and each item
                // has a 2% chance per break.
                int bugType = rand.nextInt(3) + 1;
                // The item spawns at the block's integer corner coordinates, not at its centre.
                if (bugType == 1) event.getLevel().m_7967_(new ItemEntity((Level) event.getLevel(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ItemInit.WITCHETTY_GRUB.get().m_7968_()));
                else if (bugType == 2) event.getLevel().m_7967_(new ItemEntity((Level) event.getLevel(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ItemInit.FOREST_SCORPION.get().m_7968_()));
                else if (bugType == 3) event.getLevel().m_7967_(new ItemEntity((Level) event.getLevel(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ItemInit.GRASSHOPPER.get().m_7968_()));


            }
        }
    }
}
