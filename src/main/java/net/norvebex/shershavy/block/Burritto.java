/*
 * A small decorative block that faces horizontally and can hold water, taking that behaviour from
 * its base class. It sets its own sound, strength and push reaction, and has a fixed shape.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.abstr.HorizontalDirectionWaterloggableBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Burritto extends HorizontalDirectionWaterloggableBlock {
    public Burritto() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.2F).m_278166_(PushReaction.DESTROY));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape is an 8x12x8 body centred in the cell with a 6x1x6 cap on top. Both boxes are
        // centred on the vertical axis, so the shape is the same for every facing.
        return Shapes.m_83110_(
            m_49796_(4.0,0.0,4.0,12.0,12.0,12.0),
            m_49796_(5.0,12.0,5.0,11.0,13.0,11.0)
        );
    }
}
