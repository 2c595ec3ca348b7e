/*
 * Vertical icicle block that forms columns: each block stores a tip direction, a thickness stage
 * and a waterlogged flag. Placement and neighbour updates take the direction from whichever side
 * gives support, and get_thickness takes the thickness from the icicles in front of and behind the
 * block, so a column reads BASE, MIDDLE, FRUSTUM, TIP from its anchor outward. When the support
 * behind a block is lost, m_7417_ hands the block to m_186460_, and m_213897_ then breaks an
 * upward icicle or drops a downward column as falling block entities. Upward tips add fall damage,
 * and fast arrows break the block.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModDamageSources;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Icicle extends Block implements Fallable, SimpleWaterloggedBlock
{
    /**
     * The three properties come from BlockStateProperties, and same_dir and is_tip check the block
     * type before these properties are read from neighbouring states.
     */
    public static final DirectionProperty tip_dir = BlockStateProperties.f_155997_;
    public static final EnumProperty<DripstoneThickness> thickness = BlockStateProperties.f_155998_;
    public static final BooleanProperty waterlogged = BlockStateProperties.f_61362_;

    public Icicle()
    {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_152588_).m_60918_(SoundType.f_56744_));

        // The default is a dry upward TIP, and m_5573_ overwrites all three values when the block
        // is placed.
        this.m_49959_(this.f_49792_.m_61090_()
            .m_61124_(tip_dir, Direction.UP)
            .m_61124_(thickness, DripstoneThickness.TIP)
            .m_61124_(waterlogged, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        DripstoneThickness value = state.m_61143_(thickness);

        VoxelShape shape;

        // Thickness sets the box width, from 12 pixels for BASE down to 6 for tips. A lone TIP is
        // 11 pixels tall and sits against its support: at the top for DOWN, at the bottom for UP.
        if (value == DripstoneThickness.TIP_MERGE)
            shape = Block.m_49796_(5.0, 0.0, 5.0, 11.0, 16.0, 11.0);
        else if (value == DripstoneThickness.TIP)
        {
            if (state.m_61143_(tip_dir) == Direction.DOWN)
                shape = Block.m_49796_(5.0, 5.0, 5.0, 11.0, 16.0, 11.0);
            else
                shape = Block.m_49796_(5.0, 0.0, 5.0, 11.0, 11.0, 11.0);
        }
        else if (value == DripstoneThickness.FRUSTUM)
            shape = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);
        else if (value == DripstoneThickness.MIDDLE)
            shape = Block.m_49796_(3.0, 0.0, 3.0, 13.0, 16.0, 13.0);
        else
            shape = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);
        
        // The y part of the m_60824_ offset is dropped, so the box is shifted only sideways and
        // stays flush with its block vertically.
        Vec3 vec = state.m_60824_(level, pos);
        
        return shape.m_83216_(vec.f_82479_, 0.0, vec.f_82481_);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos)
    {
        // Survival uses the same rule as placement: the block behind the tip must give a face or
        // be an icicle pointing the same way.
        return valid_placement(level, pos, state.m_61143_(tip_dir));
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos)
    {
        return Shapes.m_83040_();
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType pType)
    {
        return false;
    }

    @Override
    public boolean m_180643_(BlockState state, BlockGetter level, BlockPos pos)
    {
        return false;
    }

    @Override
    public float m_142740_()
    {
        return 0.125f;
    }

    @Override
    public DamageSource m_252932_(Entity entity)
    {
        return entity.m_269291_().m_269103_(entity);
    }

    @Override
    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile)
    {
        // All four conditions are needed: not the m_5776_ side, the projectile's own m_142265_
        // check at pos, an AbstractArrow, and a motion vector longer than 0.6. An arrow with
        // motion length 0.5, or any projectile that is not an arrow, leaves the block standing.
        BlockPos pos = hit.m_82425_();

        if (!level.m_5776_() && projectile.m_142265_(level, pos) && projectile instanceof AbstractArrow && projectile.m_20184_().m_82553_() > 0.6d)
        {
            level.m_46961_(pos, true);
        }
    }

    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float dist)
    {
        // Only an upward TIP adds damage, with 2 added to the distance and a multiplier of 2, so a
        // 3-block fall is passed as 5 with the falling_icicle source. Merged tips and thicker
        // parts use the parent handling.
        if (state.m_61143_(tip_dir) == Direction.UP && state.m_61143_(thickness) == DripstoneThickness.TIP)
        {
            entity.m_142535_(dist + 2.0f, 2.0f, ModDamageSources.falling_icicle(level));
        }
        else
            super.m_142072_(level, state, pos, entity, dist);
    }

    @Override
    public void m_142525_(Level level, BlockPos pos, FallingBlockEntity falling_block)
    {
        // Falling blocks that report m_20067_ skip the level event.
        if (!falling_block.m_20067_())
            level.m_46796_(1045, pos, 0);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand)
    {
        // The tick acts only when support is gone, so a tick that runs after the support has come
        // back changes nothing.
        if (!this.m_7898_(state, level, pos))
        {
            // Upward icicles break with drops, while downward ones fall as a whole column.
            if (pointing_up(state))
                level.m_46961_(pos, true);
            else
                spawn_falling_icicle(state, level, pos);
        }
    }

    private void spawn_falling_icicle(BlockState state, ServerLevel level, BlockPos pos)
    {
        // A mutable copy walks downward while pos keeps the top position, which the value set on
        // the tip needs.
        BlockPos.MutableBlockPos mutable = pos.m_122032_();

        // Each step reads the world at the new position, so the loop ends at the first block that
        // is not a downward icicle. If the column ends without a tip, no entity gets the values
        // below.
        for (BlockState i_state = state; pointing_down(i_state); i_state = level.m_8055_(mutable))
        {
            FallingBlockEntity entity = FallingBlockEntity.m_201971_(level, mutable, i_state);

            if (is_tip(i_state))
            {
                // Only the tip entity gets these values: the column length with a floor of 6, and
                // 30. A top at y 70 with its tip at y 61 gives 1 + 70 - 61 = 10, while a 3-block
                // column gives max(3, 6) = 6.
                entity.m_149656_(Math.max(1 + pos.m_123342_() - mutable.m_123342_(), 6), 30);
                break;
            }

            mutable.m_122173_(Direction.DOWN);
        }
    }

    /**
     * The requested direction is tried first and then the opposite one. A null result means
     * neither side has support, and m_5573_ turns that into a refused placement.
     */
    private Direction get_tip_dir(LevelReader level, BlockPos pos, Direction dir)
    {
        Direction new_dir;

        if (valid_placement(level, pos, dir))
            new_dir = dir;
        else if (valid_placement(level, pos, dir.m_122424_()))
            new_dir = dir.m_122424_();
        else
            return null;

        return new_dir;
    }

    private DripstoneThickness get_thickness(LevelReader level, BlockPos pos, Direction dir, boolean tip_merge)
    {
        Direction opp = dir.m_122424_();

        // Only the block the tip points into is read here, and the checks below run in order: a
        // facing tip, no matching icicle, a thin matching neighbour, and finally the block behind.
        BlockState neighbor_state = level.m_8055_(pos.m_121945_(dir));

        if (same_dir(neighbor_state, opp))
            return (!tip_merge && neighbor_state.m_61143_(thickness) != DripstoneThickness.TIP_MERGE) ? DripstoneThickness.TIP : DripstoneThickness.TIP_MERGE;
        if (!same_dir(neighbor_state, dir))
            return DripstoneThickness.TIP;

        DripstoneThickness neighbor_thickness = neighbor_state.m_61143_(thickness);

        // A block right behind a tip becomes the FRUSTUM.
        if (neighbor_thickness == DripstoneThickness.TIP || neighbor_thickness == DripstoneThickness.TIP_MERGE)
            return DripstoneThickness.FRUSTUM;

        // Farther back, the block is BASE when no same-direction icicle lies behind it, and MIDDLE
        // otherwise. Four stacked downward icicles read BASE, MIDDLE, FRUSTUM, TIP from the top.
        return !same_dir(level.m_8055_(pos.m_121945_(opp)), dir) ? DripstoneThickness.BASE : DripstoneThickness.MIDDLE;
    }

    private boolean valid_placement(LevelReader level, BlockPos pos, Direction dir)
    {
        // The support lies opposite the tip: above for DOWN, below for UP. It holds when its
        // m_60783_ test on face dir passes, or when it is an icicle pointing the same way, which
        // lets a column grow out from its anchored end.
        BlockPos relative_pos = pos.m_121945_(dir.m_122424_());
        BlockState relative_state = level.m_8055_(relative_pos);
        return relative_state.m_60783_(level, relative_pos, dir) || same_dir(relative_state, dir);
    }

    private boolean is_tip(BlockState state)
    {
        // The type check comes first, so thickness is read only from icicle states.
        if (!state.m_60713_(ModBlocks.icicle.get()))
            return false;

        DripstoneThickness value = state.m_61143_(thickness);

        return value == DripstoneThickness.TIP || value == DripstoneThickness.TIP_MERGE;
    }

    private boolean same_dir(BlockState state, Direction dir)
    {
        return state.m_60713_(ModBlocks.icicle.get()) && state.m_61143_(tip_dir) == dir;
    }

    private boolean pointing_down(BlockState state)
    {
        return this.same_dir(state, Direction.DOWN);
    }

    private boolean pointing_up(BlockState state)
    {
        return this.same_dir(state, Direction.UP);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(new Property[] {tip_dir, thickness, waterlogged});
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor_state, LevelAccessor level, BlockPos pos, BlockPos neighbor_pos)
    {
        // Waterlogged states pass water and its m_6718_ value to m_186469_ on every neighbour
        // change, before any early return.
        if (state.m_61143_(waterlogged))
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));

        // Only the neighbours above and below affect support and thickness.
        if (dir != Direction.UP && dir != Direction.DOWN) return state;

        Direction cur_dir = state.m_61143_(tip_dir);

        // A downward icicle for which m_183326_().m_183582_ reports this block at pos keeps its
        // state unchanged.
        if (cur_dir == Direction.DOWN && level.m_183326_().m_183582_(pos, this))
            return state;

        // When the block behind the tip loses support, this block goes to m_186460_ with 2 for
        // DOWN and 1 for UP and the state stays as it is. The breaking or falling happens later in
        // m_213897_.
        if (dir == cur_dir.m_122424_() && !this.m_7898_(state, level, pos))
        {
            if (cur_dir == Direction.DOWN)
                level.m_186460_(pos, this, 2);
            else
                level.m_186460_(pos, this, 1);

            return state;
        }

        // Other vertical changes recompute the thickness and request a merge only if the block is
        // already merged. A TIP therefore becomes TIP_MERGE here only when the facing tip is
        // already merged.
        return state.m_61124_(thickness, get_thickness(level, pos, cur_dir, state.m_61143_(thickness) == DripstoneThickness.TIP_MERGE));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx)
    {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();

        // The tip first tries to point opposite to ctx.m_151260_(), and points the other way only
        // if the first side has no support.
        Direction look_dir = ctx.m_151260_().m_122424_();

        Direction dir = get_tip_dir(level, pos, look_dir);

        if (dir == null)
            return null;

        // Merged tips are requested only when ctx.m_7078_() is false.
        DripstoneThickness new_thickness = get_thickness(level, pos, dir, !ctx.m_7078_());

        return new_thickness == null ? null : m_49966_().m_61124_(tip_dir, dir)
            .m_61124_(thickness, new_thickness)
            .m_61124_(waterlogged, level.m_6425_(pos).m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state)
    {
        // Waterlogged states report water from m_76068_(false), and all other states use the
        // parent fluid state.
        return state.m_61143_(waterlogged) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
