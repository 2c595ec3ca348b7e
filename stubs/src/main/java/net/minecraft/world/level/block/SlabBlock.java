// Stand-in for Minecraft's SlabBlock: bottom or top half by where the face was clicked.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;

public class SlabBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Half allows no double slab; Minecraft's TYPE has BOTTOM, TOP and DOUBLE.
     */
    private static final EnumProperty<Half> HALF = BlockStateProperties.f_61402_;

    public SlabBlock(BlockBehaviour.Properties props) {
        super(props);
        m_49959_(m_49966_().m_61124_(HALF, Half.BOTTOM).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(HALF, BlockStateProperties.f_61362_); }
    @Override public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockPos pos = ctx.m_8083_();
        Direction face = ctx.m_43719_();
        boolean top = face == Direction.DOWN || (face != Direction.UP && ctx.m_43720_().f_82480_ - pos.m_123342_() > 0.5);
        return m_49966_().m_61124_(HALF, top ? Half.TOP : Half.BOTTOM);
    }
}
