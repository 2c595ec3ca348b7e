/*
 * A horizontally facing block whose outline is a 10-pixel-tall, 10-pixel-wide slab whose full
 * length runs along its facing axis.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.abstr.HorizontalDirectionBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Engine extends HorizontalDirectionBlock {
    public Engine() {
        super(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60918_(SoundType.f_56742_));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Facing north or south, it spans the full z range and is narrowed to x 3–13; facing east
        // or west, the two axes swap.
        if (state.m_61143_(facing) == Direction.NORTH || state.m_61143_(facing) == Direction.SOUTH)
            return m_49796_(3.0,0.0,0.0,13.0,10.0,16.0);
        else
            return m_49796_(0.0,0.0,3.0,16.0,10.0,13.0);
    }
}
