/*
 * Thin leaf layer that has to hang off the side of a neighbouring block. facing points away from
 * its support: m_7898_ checks the block at pos offset by the opposite of facing. Placement tries
 * horizontal directions until that check passes. A neighbour update from the support side replaces
 * the leaf with Blocks.f_50016_ once the check fails. It burns readily, with flammability 60 and
 * spread 100.
 */
package net.norvebex.shershavy.block.abstr;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// Листва, держащаяся на боковой стороне соседнего блока и повёрнутая по горизонтали
public class Leaf extends HorizontalDirectionBlock {
    public Leaf(Properties pProperties) {
        super(pProperties.m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_278166_(PushReaction.DESTROY));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // One fixed box from 0,5,0 to 16,11,16, a full-width layer 6 units thick at mid height,
        // used for every state.
        return m_49796_(0, 5, 0, 16, 11, 16);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction dir = state.m_61143_(facing);
        // Example: facing EAST puts the support at the west neighbour, which must answer true from
        // m_60783_ for side EAST.
        BlockPos back_pos = pos.m_121945_(dir.m_122424_());
        return level.m_8055_(back_pos).m_60783_(level, back_pos, dir);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 60;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 100;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor_state, LevelAccessor level, BlockPos cur_pos, BlockPos neighbor_pos) {
        // Only updates that come from the support side trigger a recheck. Example: with facing
        // NORTH the support is to the south, and an update with dir SOUTH has opposite NORTH, so
        // it is tested.
        return dir.m_122424_() == state.m_61143_(facing) && !state.m_60710_(level, cur_pos) ? Blocks.f_50016_.m_49966_() : state;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockState state = m_49966_();
        LevelReader level = ctx.m_43725_();
        BlockPos clickedPos = ctx.m_8083_();
        Direction[] dirs = ctx.m_6232_();
        // Directions are tried in the order m_6232_() gives them; vertical ones are skipped, and
        // each horizontal one sets facing to its opposite. If none passes, null is returned and
        // nothing is placed.
        for (Direction dir : dirs) {
            if (dir.m_122434_().m_122479_()) {
                state = state.m_61124_(facing, dir.m_122424_());
                if (state.m_60710_(level, clickedPos)) {
                    return state;
                }
            }
        }
        return null;
    }
}
