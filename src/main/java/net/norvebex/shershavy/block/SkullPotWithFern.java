/*
 * Decorative block copying the properties of Blocks.f_50310_ and giving it a smaller fixed shape.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.abstr.HorizontalDirectionWaterloggableBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SkullPotWithFern extends HorizontalDirectionWaterloggableBlock {
    public SkullPotWithFern()
    {
        super(Properties.m_60926_(Blocks.f_50310_));
    }
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Same box for every state: 8 sixteenths wide on both horizontal axes (4 to 12) and half a
        // block tall (0 to 8).
        return m_49796_(4D, 0D, 4D, 12D, 8D, 12D);
    }
}
