/*
 * Block with a horizontal facing state: it starts north, is set on placement to face the placing
 * player, and keeps its facing consistent when its state is rotated or mirrored.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Block that faces one of the four horizontal directions, toward the player who placed it.
 */
public class HorizontalDirectionBlock extends Block {
    public static final DirectionProperty facing = HorizontalDirectionalBlock.f_54117_;

    public HorizontalDirectionBlock(Properties props) {
        super(props);
        // Facing starts north, and placement then replaces it.
        m_49959_(f_49792_.m_61090_().m_61124_(facing, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The property must be added here, or setting facing in the constructor and in placement
        // would fail.
        pBuilder.m_61104_(facing);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Opposite of the player's horizontal look, so the front turns toward the player.
        return super.m_5573_(pContext).m_61124_(facing, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Only facing changes under a rotation; every other property carries over unchanged.
        return pState.m_61124_(facing, pRot.m_55954_(pState.m_61143_(facing)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is applied as a rotation that the mirror derives from the current facing.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(facing)));
    }
}
