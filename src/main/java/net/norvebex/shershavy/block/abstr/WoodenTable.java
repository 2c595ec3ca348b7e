/*
 * Adds plank-like fire behaviour to the table. The water holding and the top-and-four-legs shape
 * come from the parent, and the three fire queries return constants that ignore state, position
 * and side, even while the table is waterlogged.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Table that burns like planks: flammability 20, spread 5.
 */
public class WoodenTable extends Table {
    public WoodenTable(Properties props) {
        super(props);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 5;
    }
}
