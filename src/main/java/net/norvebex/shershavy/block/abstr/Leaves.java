/*
 * Leaves block whose fire queries return constants without reading state, position or side, so
 * every leaf of this class catches and spreads fire alike. All other behaviour, decay included,
 * comes from the base leaves block unchanged.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Ordinary leaves that decay away from logs and burn like vanilla leaves: flammability 60,
 * spread 30.
 */
public class Leaves extends LeavesBlock {
    public Leaves(Properties props) {
        super(props);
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
        return 30;
    }
}
