/*
 * Half-height slab with a thin upright pane on the other half, which can also hold water. The
 * state stores half, rot and waterlogged, and placement derives all three from the context. A
 * quarter-turn rotation flips rot. Mobs always treat the block as blocked.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class SlabWithGlass extends Waterloggable {
    /**
     * true when the pane is the x 7–9 wall running along z; false when it is the z 7–9 wall
     * running along x.
     */
    public static final BooleanProperty rot = BooleanProperty.m_61465_("rot");
    public static final EnumProperty<Half> half = BlockStateProperties.f_61402_;

    public SlabWithGlass(Properties props) {
        super(props);
        // Only rot is given a value here; half and waterlogged keep whatever m_61090_() yields.
        m_49959_(f_49792_.m_61090_().m_61124_(rot, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The slab fills y 0–8 for BOTTOM or y 8–16 for TOP, and the 2-unit pane fills the other
        // half. Example: rot true with half TOP gives the slab 0,8,0–16,16,16 plus the pane
        // 7,0,0–9,8,16.
        return pState.m_61143_(rot)
                ? (pState.m_61143_(half) == Half.BOTTOM
                    ? Shapes.m_83110_(m_49796_(0, 0, 0, 16, 8, 16),
                        m_49796_(7, 8, 0, 9, 16, 16))
                : Shapes.m_83110_(m_49796_(0, 8, 0, 16, 16, 16),
                        m_49796_(7, 0, 0, 9, 8, 16)))
                : (pState.m_61143_(half) == Half.BOTTOM
                   ? Shapes.m_83110_(m_49796_(0, 0, 0, 16, 8, 16),
                        m_49796_(0, 8, 7, 16, 16, 9))
                : Shapes.m_83110_(m_49796_(0, 8, 0, 16, 16, 16),
                        m_49796_(0, 0, 7, 16, 8, 9)));
    }

    @Nullable
    @Override
    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, @Nullable Mob mob) {
        return BlockPathTypes.BLOCKED;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Lists waterlogged itself instead of calling super, so all three properties are
        // registered here.
        pBuilder.m_61104_(rot, half, waterlogged);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockPos pos = ctx.m_8083_();
        Direction dir = ctx.m_43719_();
        boolean isWater = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        // True exactly when m_8125_() is EAST or WEST, since taking the opposite does not change
        // the axis.
        boolean alongX = ctx.m_8125_().m_122424_() == Direction.WEST || ctx.m_8125_().m_122424_() == Direction.EAST;
        // A click on a DOWN face always gives TOP and a click on an UP face gives BOTTOM; on a
        // side face, the hit height inside the block decides. Example: pos y 64 with hit y 64.7
        // gives 0.7 > 0.5, so TOP, while exactly 64.5 stays BOTTOM.
        boolean bottom = dir != Direction.DOWN && (dir == Direction.UP || !(ctx.m_43720_().f_82480_ - (double) pos.m_123342_() > 0.5));
        return super.m_5573_(ctx)
                .m_61124_(rot, alongX)
                .m_61124_(waterlogged, isWater)
                .m_61124_(half, bottom ? Half.BOTTOM : Half.TOP);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Quarter turns move the pane to the other axis, while NONE and CLOCKWISE_180 keep it. Any
        // other Rotation value throws.
        boolean flipped;
        switch (pRot) {
            case NONE:
            case CLOCKWISE_180:
                flipped = pState.m_61143_(rot);
                break;
            case CLOCKWISE_90:
            case COUNTERCLOCKWISE_90:
                flipped = !pState.m_61143_(rot);
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        return pState.m_61124_(rot, flipped);
    }
}
