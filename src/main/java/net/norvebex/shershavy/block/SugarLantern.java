/*
 * Waterloggable lantern-shaped block giving light 12 in every state, with a shape made of four
 * stacked boxes.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.abstr.Waterloggable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SugarLantern extends Waterloggable {
    public SugarLantern()
    {
        // The light function ignores its state argument, so the value is always 12.
        super(Properties.m_284310_().m_60918_(SoundType.f_56762_).m_60978_(2.0f).m_60953_((p) -> 12).m_60955_());
    }
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // In sixteenths, all centred: an 8-wide base from 0 to 2, a 6-wide body to 9, an 8-wide
        // cap to 11 and a 4-wide top to 12.
        return Shapes.m_83124_(m_49796_(4D, 0D, 4D, 12D, 2D, 12D),
                m_49796_(5D, 2D, 5D, 11D, 9D, 11D),
                m_49796_(4D, 9D, 4D, 12D, 11D, 12D),
                m_49796_(6D, 11D, 6D, 10D, 12D, 10D));
    }
}
