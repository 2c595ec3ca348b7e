// Stand-in for Minecraft's StairBlock: faces the placer's look, upside down when placed from above.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;

public class StairBlock extends Block implements SimpleWaterloggedBlock {
    private final BlockState baseState;

    public StairBlock(BlockState base, BlockBehaviour.Properties props) {
        super(props);
        this.baseState = base;
        m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH).m_61124_(BlockStateProperties.f_61402_, Half.BOTTOM).m_61124_(BlockStateProperties.f_61362_, false));
    }

    /**
     * No SHAPE, so stairs never form corners as Minecraft's do from neighbouring stairs.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61374_, BlockStateProperties.f_61402_, BlockStateProperties.f_61362_); }
    @Override public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction face = ctx.m_43719_();
        boolean top = face == Direction.DOWN || (face != Direction.UP && ctx.m_43720_().f_82480_ - ctx.m_8083_().m_123342_() > 0.5);
        return m_49966_().m_61124_(BlockStateProperties.f_61374_, ctx.m_8125_()).m_61124_(BlockStateProperties.f_61402_, top ? Half.TOP : Half.BOTTOM);
    }
    @Override public BlockState m_6843_(BlockState state, Rotation rot) { return state.m_61124_(BlockStateProperties.f_61374_, rot.m_55954_(state.m_61143_(BlockStateProperties.f_61374_))); }
    // the block this stair is made of (stand-in)
    public BlockState baseState() { return baseState; }
}
