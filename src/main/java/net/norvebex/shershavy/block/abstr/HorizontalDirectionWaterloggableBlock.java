/*
 * Adds a waterlogged flag to HorizontalDirectionBlock's facing so a one-sided block can sit in
 * water. Placement sets facing to the opposite of the context's m_8125_() and sets waterlogged
 * from the fluid at the clicked position. m_5888_ then reports water for waterlogged states. Each
 * neighbour update on a waterlogged state passes the water to level.m_186469_ before the parent
 * logic runs.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class HorizontalDirectionWaterloggableBlock extends HorizontalDirectionBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty waterlogged = BlockStateProperties.f_61362_;

    public HorizontalDirectionWaterloggableBlock(BlockBehaviour.Properties props) {
        super(props);
        // Default state is facing NORTH and not waterlogged; both properties must already be in
        // the definition that m_7926_ builds, which is why that method adds waterlogged before
        // delegating.
        m_49959_(f_49792_.m_61090_().m_61124_(facing, Direction.NORTH).m_61124_(waterlogged, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder.m_61104_(waterlogged));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Only the exact fluid Fluids.f_76193_ counts; any other fluid, or none, gives false.
        boolean isWater = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        return super.m_5573_(ctx)
                .m_61124_(facing, ctx.m_8125_().m_122424_())
                .m_61124_(waterlogged, isWater);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(waterlogged) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState neighbor_state, LevelAccessor level, BlockPos pos, BlockPos neighbor_pos) {
        if (state.m_61143_(waterlogged)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, facing, neighbor_state, level, pos, neighbor_pos);
    }
}
