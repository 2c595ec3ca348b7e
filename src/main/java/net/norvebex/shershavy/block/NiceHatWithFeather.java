/*
 * Head decoration that stacks one to four hats in a single block. Using another hat on it raises
 * the hats count, and the shape gains a brim and a taller crown for each hat. It stands only on a
 * block whose top face passes Block.m_49863_. Stacking keeps the existing state, while a fresh
 * placement also records whether the spot holds water.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.abstr.HeadDecorHorizontal;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class NiceHatWithFeather extends HeadDecorHorizontal
{
    /**
     * The number of stacked hats runs from 1 to 4, and shapes is indexed by hats minus 1.
     */
    public static final IntegerProperty hats = IntegerProperty.m_61631_("hats", 1, 4);
    
    /**
     * Entry n holds n brims at y 0, 4, 8 and 12 and one crown column that grows 4 pixels per hat,
     * so 3 hats reach 12 of 16 pixels.
     */
    private static final VoxelShape[] shapes = new VoxelShape[] {
    // 1 hat
    Shapes.m_83110_(
        Block.m_49796_(4.0, 1.0, 4.0, 12.0, 4.0, 12.0),
        Block.m_49796_(2.0, 0.0, 2.0, 14.0, 1.0, 14.0)),
    
    //2 hats
    Shapes.m_83124_(
        Block.m_49796_(4.0, 1.0, 4.0, 12.0, 8.0, 12.0),
        Block.m_49796_(2.0, 0.0, 2.0, 14.0, 1.0, 14.0),
        Block.m_49796_(2.0, 4.0, 2.0, 14.0, 5.0, 14.0)),

    //3 hats
    Shapes.m_83124_(
        Block.m_49796_(4.0, 1.0, 4.0, 12.0, 12.0, 12.0),
        Block.m_49796_(2.0, 0.0, 2.0, 14.0, 1.0, 14.0),
        Block.m_49796_(2.0, 4.0, 2.0, 14.0, 5.0, 14.0),
        Block.m_49796_(2.0, 8.0, 2.0, 14.0, 9.0, 14.0)),

    //4 hats
    Shapes.m_83124_(
        Block.m_49796_(4.0, 1.0, 4.0, 12.0, 16.0, 12.0),
        Block.m_49796_(2.0, 0.0, 2.0, 14.0, 1.0, 14.0),
        Block.m_49796_(2.0, 4.0, 2.0, 14.0, 5.0, 14.0),
        Block.m_49796_(2.0, 8.0, 2.0, 14.0, 9.0, 14.0),
        Block.m_49796_(2.0, 12.0, 2.0, 14.0, 13.0, 14.0))};

    public NiceHatWithFeather()
    {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56719_));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        // hats is at least 1, so the index stays within 0 to 3; for example, 2 hats pick the
        // two-brim shape.
        return shapes[state.m_61143_(hats) - 1];
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos)
    {
        return Block.m_49863_(level, pos.m_7495_(), Direction.UP);
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext ctx)
    {
        // && binds tighter than ||, so stacking needs ctx.m_7078_() to be false, the held item to
        // be this block's m_5456_ item, and fewer than 4 hats. In every other case the parent
        // decides.
        return !ctx.m_7078_() && ctx.m_43722_().m_41720_() == m_5456_() && state.m_61143_(hats) < 4 || super.m_6864_(state, ctx);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        // hats is added to the builder first, and the same builder is then passed to the parent
        // m_7926_.
        super.m_7926_(builder.m_61104_(new Property[] {hats}));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx)
    {
        BlockState state = ctx.m_43725_().m_8055_(ctx.m_8083_());
        // When stacking onto an existing hat, that hat's state is returned with hats stepped by
        // m_61122_, so the rest of its state carries over; m_6864_ checks the count is below 4 for
        // this case.
        if (state.m_60713_(this))
            return state.m_61122_(hats);
        
        // A freshly placed hat is waterlogged only if the fluid at the spot is water.
        boolean is_water = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;

        return super.m_5573_(ctx).m_61124_(waterlogged, is_water);
    }
}
