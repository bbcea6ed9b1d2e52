// Stand-in for Minecraft's BlockBehaviour: what the host asks of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** Called when the block makes way for another: its block entity goes with it. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Removes unconditionally; Minecraft removes only when the state has a block entity and
        // the block changes.
        level.m_46747_(pos);
    }

    /** What a comparator reads from the block. */
    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }

    /** Material, hardness, sound and the like: the stand-in neither mines nor renders, so it keeps none. */
    public static class Properties {
        public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(); }
        public Properties m_60999_() { return this; }
        public Properties m_60924_(StatePredicate predicate) { return this; }
        public Properties m_60913_(float hardness, float resistance) { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }
}
