/*
 * Block whose facing can point in any of six directions. The facing is taken from the placement
 * context and kept consistent when structures are rotated or mirrored.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class SixDirectionBlock extends Block {
    public static final DirectionProperty facing = DirectionalBlock.f_52588_;

    public SixDirectionBlock(Properties props) {
        super(props);
        // Default facing is NORTH; m_7926_ must register the property before this state can be
        // set.
        m_49959_(f_49792_.m_61090_().m_61124_(facing, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(facing);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // facing comes from pContext.m_43719_(), so it can be UP or DOWN as well as a horizontal
        // direction.
        return super.m_5573_(pContext).m_61124_(facing, pContext.m_43719_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Rotation only turns facing around the vertical axis, so UP and DOWN come back unchanged.
        return pState.m_61124_(facing, pRot.m_55954_(pState.m_61143_(facing)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is turned into the rotation that pMirror gives for the current facing, and
        // that rotation is applied through m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(facing)));
    }
}
