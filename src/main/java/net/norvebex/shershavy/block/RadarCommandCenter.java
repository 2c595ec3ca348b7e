/*
 * Horizontal-facing block whose RadarCommandCenterEntity opens a screen when used and is ticked
 * only on the server. Placement sets facing from the context, and rotation and mirroring remap
 * that one property.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.entity.RadarCommandCenterEntity;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.norvebex.shershavy.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class RadarCommandCenter extends BaseEntityBlock {
    /**
     * Reuses the horizontal facing property; the constructor defaults it to NORTH.
     */
    public static final DirectionProperty facing = HorizontalDirectionalBlock.f_54117_;
    public RadarCommandCenter()
    {
        // The tungsten block is read through get() here, so it has to exist when this constructor
        // runs.
        super(Properties.m_60926_(ModBlocks.tungsten_block.get()));
        m_49959_(f_49792_.m_61090_().m_61124_(facing, Direction.NORTH));
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only the server opens the screen; the block position is sent along with the entity
        // acting as the menu provider.
        if (!pLevel.m_5776_()) {
            BlockEntity block_entity = pLevel.m_7702_(pPos);
            if (block_entity instanceof RadarCommandCenterEntity rce) {
                NetworkHooks.openScreen((ServerPlayer)pPlayer, rce, pPos);
                // After opening, the entity is flagged with m_6596_() and m_7260_ sends an update
                // with flag 2 where old and new state are the same.
                block_entity.m_6596_();
                pLevel.m_7260_(pPos, pState, pState, 2);
            }
        }
        // Both sides return a result chosen by m_5776_(), even if no matching entity was found.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new RadarCommandCenterEntity(pPos, pState);
    }
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Client gets no ticker; on the server m_152132_ yields ServerTick only when type matches
        // the registered radar_command_center type.
        return level.m_5776_() ? null : m_152132_(type, ModBlockEntities.radar_command_center.get(),
                RadarCommandCenterEntity::ServerTick);
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(facing);
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing is m_122424_() of the context's m_8125_() direction.
        return super.m_5573_(pContext).m_61124_(facing, pContext.m_8125_().m_122424_());
    }
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only facing is changed, passed through the Rotation.
        return pState.m_61124_(facing, pRotation.m_55954_(pState.m_61143_(facing)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring turns the current facing into a Rotation via m_54846_ and applies it to the
        // whole state with m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(facing)));
    }
}
