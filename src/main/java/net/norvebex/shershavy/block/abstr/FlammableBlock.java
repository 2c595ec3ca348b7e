/*
 * Stores three fire values given at construction and returns them unchanged from the fire queries.
 * Each query ignores state, position and side, so every placed copy of one instance burns the
 * same.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Plain block whose fire behaviour is fixed per instance.
 */
public class FlammableBlock extends Block {
    private final boolean flammable;
    private final int flammability;
    private final int fire_spread;

    /**
     * The values are kept exactly as passed, with no range check, so two blocks built from the
     * same properties can still burn differently.
     */
    public FlammableBlock(Properties props, boolean flammable, int flammability, int fire_spread) {
        super(props);
        this.flammable = flammable;
        this.flammability = flammability;
        this.fire_spread = fire_spread;
    }

    @Override
    public boolean isFlammable(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        return this.flammable;
    }

    @Override
    public int getFlammability(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        return this.flammability;
    }

    @Override
    public int getFireSpreadSpeed(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        return this.fire_spread;
    }
}
