/*
 * Sapling whose three fire answers come from final fields set at construction. Every query returns
 * the stored value whatever the state, position or side.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;

public class Sapling extends SaplingBlock {
    private final boolean flammable;
    private final int flammability;
    private final int fire_spread;

    /**
     * Defaults to flammable with flammability 100 and fire spread 60, and hands these to the full
     * constructor.
     */
    public Sapling(AbstractTreeGrower tree_grower, Properties props) {
        this(tree_grower, props, true, 100, 60);
    }

    public Sapling(AbstractTreeGrower tree_grower, Properties props, boolean flammable, int flammability, int fire_spread) {
        // tree_grower and props go straight to the parent; only the fire values are kept here.
        super(tree_grower, props);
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
