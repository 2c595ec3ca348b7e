/*
 * Six-direction lamp whose enabled property steps through 0, 1 and 2, giving light 0, 7 and 15.
 * Use and neighbour power changes both go through Switch, which sets the in-between value 1 at
 * once, starts a DelayedAction that later writes 2 or 0, and plays the on or off sound. The
 * delayed write only lands if this block is still at that position.
 */
package net.norvebex.shershavy.block;

import java.util.function.ToIntFunction;

import net.norvebex.shershavy.block.abstr.SixDirectionBlock;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModSounds;
import net.norvebex.shershavy.util.DelayedAction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class TungstenLamp extends SixDirectionBlock {
    // 0 - unpowered, 1 - delay, 2 - powered
    public static final IntegerProperty enabled = IntegerProperty.m_61631_("enabled", 0, 2);
    /**
     * Maps each enabled value to a light level; 0 falls through the switch and keeps 0.
     */
    private static ToIntFunction<BlockState> light_level() {
        return pState -> {
            int light = 0;
            switch (pState.m_61143_(enabled)) {
                case 1:
                    light = 7;
                    break;
                case 2:
                    light = 15;
                    break;
            }
            return light;
        };
    }
    public TungstenLamp()
    {
        super(Properties.m_60926_(ModBlocks.tungsten_block.get()).m_60913_(2.0F, 6.0F).m_60953_(light_level()));
        m_49959_(f_49792_.m_61090_().m_61124_(facing, Direction.NORTH).m_61124_(enabled, 0));
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only the server changes state, and a lamp at 1 ignores use until the delay finishes.
        if (!pLevel.m_5776_()) {
            if (pState.m_61143_(enabled) == 0)
                Switch(true, pState, pLevel, pPos);
            else if (pState.m_61143_(enabled) == 2)
                Switch(false, pState, pLevel, pPos);
        }
        // Read from pState as it was before Switch, on both sides, so a lamp in mid-change returns
        // FAIL.
        return pState.m_61143_(enabled) == 0 || pState.m_61143_(enabled) == 2 ?
                InteractionResult.SUCCESS : InteractionResult.FAIL;
    }
    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        if (!pLevel.m_5776_()) {
            // Only 2 counts as on, so a powered update while the value is 1 calls Switch(true)
            // again and restarts the delay.
            boolean powered = pLevel.m_276867_(pPos);
            boolean is_on = pState.m_61143_(enabled) == 2;
            if (powered != is_on)
                Switch(powered, pState, pLevel, pPos);
        }
    }
    private void Switch(boolean enable, BlockState pState, Level pLevel, BlockPos pPos) {
        pLevel.m_7731_(pPos, pState.m_61124_(enabled, 1), 3);
        new DelayedAction(2, () -> {
            // Skips the write if the block was broken or replaced meanwhile; the final state is
            // built from the captured pState, so it keeps that facing.
            if (pLevel.m_8055_(pPos).m_60713_(this))
                pLevel.m_7731_(pPos, pState.m_61124_(enabled, enable ? 2 : 0), 3);
        }).Start();
        // The on sound plays when switching on, the off sound otherwise, at volume 0.6 with a
        // randomised pitch.
        pLevel.m_5594_(null, pPos, enable ? ModSounds.tungsten_lamp_on.get() : ModSounds.tungsten_lamp_off.get(), SoundSource.BLOCKS, 0.6f, 0.8f + pLevel.f_46441_.m_188501_() * 0.4f);
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(facing, enabled);
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing comes from m_43719_() of the context, and enabled starts at 0 whatever the power
        // at that spot until a neighbour update arrives.
        return super.m_5573_(pContext).m_61124_(facing, pContext.m_43719_()).m_61124_(enabled, 0);
    }
}
