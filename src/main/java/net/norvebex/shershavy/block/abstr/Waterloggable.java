/*
 * Plain block that can contain water through a single waterlogged property. Placement sets it from
 * the fluid at the clicked position. m_5888_ reports water for waterlogged states. Each neighbour
 * update on a waterlogged state passes the water to level.m_186469_ before the parent handles the
 * update.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Waterloggable extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty waterlogged = BlockStateProperties.f_61362_;

    public Waterloggable(Properties props) {
        super(props);
        // New blocks default to dry; subclasses that add properties, such as SlabWithGlass, set
        // their own defaults after this.
        m_49959_(f_49792_.m_61090_().m_61124_(waterlogged, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(waterlogged);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        boolean isWater = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        // Example: placing into a Fluids.f_76193_ block gives waterlogged true, while placing into
        // air or any other fluid gives false.
        return super.m_5573_(ctx).m_61124_(waterlogged, isWater);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Every waterlogged state reports the fluid's m_76068_(false) state; dry states fall back
        // to the parent.
        return state.m_61143_(waterlogged) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState neighbor_state, LevelAccessor level, BlockPos pos, BlockPos neighbor_pos) {
        // Dry states skip this call and go straight to the parent's neighbour handling.
        if (state.m_61143_(waterlogged)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, facing, neighbor_state, level, pos, neighbor_pos);
    }
}
