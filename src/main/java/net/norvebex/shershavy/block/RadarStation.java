/*
 * Block that reports 15 to any side while its on property is true and 0 otherwise, with a
 * RadarStationEntity for every block ticked through Tick. Nothing in this class changes on after
 * the default.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.entity.RadarStationEntity;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.norvebex.shershavy.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.jetbrains.annotations.Nullable;

public class RadarStation extends BaseEntityBlock {
    /**
     * Defaults to false, so a newly placed station reports 0.
     */
    public static final BooleanProperty on = BooleanProperty.m_61465_("on");
    public static final int radius = 48;
    public RadarStation()
    {
        super(Properties.m_60926_(ModBlocks.tungsten_block.get()));
        m_49959_(f_49792_.m_61090_().m_61124_(on, false));
    }
    @Override
    public boolean m_7278_(BlockState pState) {
        // True for every state, including when on is false.
        return true;
    }
    @Override
    public int m_6378_(BlockState pBlockState, BlockGetter pBlockAccess, BlockPos pPos, Direction pSide) {
        // Side and position are ignored; only on decides between 15 and 0.
        return pBlockState.m_61143_(on) ? 15 : 0;
    }
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new RadarStationEntity(pPos, pState);
    }
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Returned on both sides, unlike a server-only ticker; m_152132_ still requires the
        // registered radar_station type.
        return m_152132_(type, ModBlockEntities.radar_station.get(),
                RadarStationEntity::Tick);
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(on);
    }
}
