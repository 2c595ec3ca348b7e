package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Table that can hold water. The radar station sees through every Table.
 */
public class Table extends Waterloggable {
    /**
     * A 3-pixel top over four 2 by 2 legs in the corners.
     */
    private static final VoxelShape shape = Shapes.m_83124_(m_49796_(0D, 13D, 0D, 16D, 16D, 16D),
            m_49796_(1D, 0D, 1D, 3D, 13D, 3D),
            m_49796_(13D, 0D, 1D, 15D, 13D, 3D),
            m_49796_(1D, 0D, 13D, 3D, 13D, 15D),
            m_49796_(13D, 0D, 13D, 15D, 13D, 15D));

    public Table(Properties props) {
        super(props);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return shape;
    }
}
