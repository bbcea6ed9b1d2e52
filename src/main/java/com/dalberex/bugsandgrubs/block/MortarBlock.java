/*
 * Handles the mortar block in the world: its fixed shape, player use, removal and a 0/1 signal
 * read from the output slot. On the branch where level.m_5776_() is false, using the block while
 * holding a PestleItem hands one stroke to MortarBlockEntity.pestle, and any other item opens the
 * entity's menu. An accepted stroke plays a sound, puts both pestle items on the same 25 delay,
 * spends one point of pestle durability and may copy the returned effects onto a BugBrewItem
 * output. When the block is swapped for a different block, the entity's slots are dropped.
 */
package com.dalberex.bugsandgrubs.block;

import com.dalberex.bugsandgrubs.blockentity.MortarBlockEntity;
import com.dalberex.bugsandgrubs.brew.BugBrewProvider;
import com.dalberex.bugsandgrubs.init.ItemInit;
import com.dalberex.bugsandgrubs.item.BugBrewItem;
import com.dalberex.bugsandgrubs.item.PestleItem;
import com.dalberex.bugsandgrubs.recipe.MortarRecipe;
import com.dalberex.bugsandgrubs.util.DualReference;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class MortarBlock extends BaseEntityBlock {

    /**
     * Six boxes are folded pairwise by reduce into one VoxelShape; get() cannot fail because the
     * stream is never empty. The same shape is returned for every state.
     */
    protected static final VoxelShape SHAPE = Stream.of(
            Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 2.0D, 11.0D),
            Block.m_49796_(4.0D, 2.0D, 4.0D, 12.0D, 3.0D, 12.0D),
            Block.m_49796_(4.0D, 3.0D, 4.0D, 12.0D, 7.0D, 5.0D),
            Block.m_49796_(4.0D, 3.0D, 11.0D, 12.0D, 7.0D, 12.0D),
            Block.m_49796_(11.0D, 3.0D, 5.0D, 12.0D, 7.0D, 11.0D),
            Block.m_49796_(4.0D, 3.0D, 5.0D, 5.0D, 7.0D, 11.0D)).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).get();

    public MortarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Throws if the block entity at pos is not a MortarBlockEntity, because both the stroke and
     * the menu need that entity.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        if (!level.m_5776_()) {
            BlockEntity entity = level.m_7702_(pos);
            if (!(entity instanceof MortarBlockEntity)) {
                throw new IllegalStateException("Container provider missing");
            }
            if (player.m_21120_(hand).m_41720_() instanceof PestleItem) {
                if (player.m_36335_().m_41519_(ItemInit.PESTLE.get()) || player.m_36335_().m_41519_(ItemInit.BLAZE_PESTLE.get()))
                    return InteractionResult.PASS;
                // The first value is true only when the entity accepted the stroke; the second
                // value carries any effects of the matched recipe.
                DualReference<Boolean, MortarRecipe.Effect[]> ret = ((MortarBlockEntity) entity).pestle((PestleItem) player.m_21120_(hand).m_41720_());
                if (ret.getFirst()) {
                    level.m_5594_(null, pos, SoundEvents.f_12494_, SoundSource.BLOCKS, 1F, 1F);
                    player.m_36335_().m_41524_(ItemInit.PESTLE.get(), 25);
                    player.m_36335_().m_41524_(ItemInit.BLAZE_PESTLE.get(), 25);
                    // The callback compares the held stack with each hand's stack to decide which
                    // hand to pass to m_21190_.
                    player.m_21120_(hand).m_41622_(1, player, player1 -> {
                        if (player.m_21120_(hand).equals(player.m_21120_(InteractionHand.MAIN_HAND), false))
                            player1.m_21190_(InteractionHand.MAIN_HAND);
                        else if (player.m_21120_(hand).equals(player.m_21120_(InteractionHand.OFF_HAND), false))
                            player1.m_21190_(InteractionHand.OFF_HAND);
                    });
                    // Effects are added on every accepted stroke, not just the stroke that
                    // finishes the craft, and only effects whose duration is above zero are kept.
                    // For example, an effect built from zero grasshoppers has duration 0 and is
                    // skipped.
                    if (ret.getSecond() != null && ((MortarBlockEntity) entity).getOutputItem().m_41720_() instanceof BugBrewItem)
                        ((MortarBlockEntity) entity).getOutputItem().getCapability(BugBrewProvider.BUG_BREW).ifPresent(bugBrew -> {
                            for (MortarRecipe.Effect effectGiven : ret.getSecond()) {
                                if (effectGiven.duration > 0)
                                    bugBrew.addEffect(effectGiven.effect, effectGiven.duration);
                            }
                        });
                    return InteractionResult.CONSUME;
                } else {
                    return InteractionResult.PASS;
                }
            } else {
                // Forge opens the MortarMenu for this player, and the block position is sent with
                // it.
                NetworkHooks.openScreen((ServerPlayer) player, (MortarBlockEntity) entity, pos);
            }
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Deprecated
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Deprecated
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Deprecated
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Dropping only happens when m_60734_() differs between the old and new state, so a change
        // that keeps the same block keeps the contents.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof MortarBlockEntity) {
                ((MortarBlockEntity) blockEntity).drops();
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MortarBlockEntity(pos, state);
    }
    public boolean m_7278_(BlockState state) {
        return true;
    }
    /**
     * Returns 1 when the output slot holds anything other than the empty stack's item, otherwise
     * 0; the entity at pos is cast without a type check.
     */
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return !((MortarBlockEntity) level.m_7702_(pos)).getOutputItem().m_150930_(ItemStack.f_41583_.m_41720_()) ? 1 : 0;
    }
}
