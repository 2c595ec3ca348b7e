/*
 * Two-block antenna stored as a LOWER and an UPPER half through the half property, with the
 * RadarMode fixed at construction. Placement needs room above, the placed half then writes an
 * UPPER partner one block up, and on the server removing either half breaks the other. Only the
 * UPPER half gets a RadarAntennaEntity.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.entity.RadarAntennaEntity;
import net.norvebex.shershavy.util.RadarMode;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class RadarAntenna extends BaseEntityBlock {
    public static final EnumProperty<DoubleBlockHalf> half = BlockStateProperties.f_61401_;
    /**
     * Set once by the constructor, so antennas with different modes are different block instances.
     */
    public final RadarMode mode;
    public RadarAntenna(RadarMode mode, Properties props)
    {
        // The caller's properties gain a sound, strength 1.0, m_60955_() and PushReaction.DESTROY,
        // so a piston breaks a half instead of moving it away from its partner.
        super(props.m_60918_(SoundType.f_56743_).m_60978_(1.0f).m_60955_().m_278166_(PushReaction.DESTROY));
        this.mode = mode;
        m_49959_(f_49792_.m_61090_().m_61124_(half, DoubleBlockHalf.LOWER));
    }
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // In sixteenths of a block: the LOWER half is a full-height centred post 4 wide (6 to 10),
        // the UPPER half one 2 wide (7 to 9).
        return pState.m_61143_(half) == DoubleBlockHalf.LOWER ? m_49796_(6D, 0D, 6D, 10D, 16D, 10D) : m_49796_(7D, 0D, 7D, 9D, 16D, 9D);
    }
    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        // Derived from pState, so the partner keeps every other property and only half changes;
        // flag 3 is used.
        pLevel.m_7731_(pPos.m_7494_(), pState.m_61124_(half, DoubleBlockHalf.UPPER), 3);
    }
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Partner removal runs only when m_5776_() is false.
        if (!pLevel.m_5776_()) {
            // The instanceof check stops an unrelated block at the partner position from being
            // destroyed.
            if (pState.m_61143_(half) == DoubleBlockHalf.LOWER) {
                if (pLevel.m_8055_(pPos.m_7494_()).m_60734_() instanceof RadarAntenna) {
                    pLevel.m_46961_(pPos.m_7494_(), false);
                }
            } else {
                if ((pLevel.m_8055_(pPos.m_7495_())).m_60734_() instanceof RadarAntenna) {
                    pLevel.m_46961_(pPos.m_7495_(), false);
                }
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The constructor's default state and every m_61124_(half, ...) call depend on this
        // registration.
        pBuilder.m_61104_(half);
    }
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos pos = pContext.m_8083_();
        BlockState downstate = pContext.m_43725_().m_8055_(pos.m_7495_());
        Level level = pContext.m_43725_();
        // Returns null unless m_123342_() is below m_151558_() minus 1 and the block above passes
        // m_60629_; with a limit of 320, y 318 passes and y 319 fails. An antenna LOWER half below
        // makes the new block UPPER, otherwise it is LOWER.
        return pos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(pos.m_7494_()).m_60629_(pContext) ?
                downstate.m_60734_() instanceof RadarAntenna && downstate.m_61143_(half) == DoubleBlockHalf.LOWER ?
                        super.m_5573_(pContext).m_61124_(half, DoubleBlockHalf.UPPER) : super.m_5573_(pContext).m_61124_(half, DoubleBlockHalf.LOWER) : null;
    }
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // The LOWER half returns null, so each antenna has one block entity.
        return pState.m_61143_(half) == DoubleBlockHalf.UPPER ? new RadarAntennaEntity(pPos, pState) : null;
    }
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
}
