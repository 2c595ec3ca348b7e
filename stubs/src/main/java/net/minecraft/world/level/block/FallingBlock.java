// Stand-in for Minecraft's FallingBlock: schedules a tick when placed or disturbed and falls when the block below is free.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block implements Fallable {
    public FallingBlock(BlockBehaviour.Properties props) { super(props); }

    @Override public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) { level.m_186460_(pos, this, m_7198_()); }
    @Override public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        level.m_186460_(pos, this, m_7198_());
        return state;
    }
    @Override public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (m_53241_(level.m_8055_(pos.m_7495_())) && pos.m_123342_() >= level.m_141937_()) {
            FallingBlockEntity e = FallingBlockEntity.m_201971_(level, pos, state);
            m_6788_(e);
        }
    }
    // falling (adjust the new entity)
    protected void m_6788_(FallingBlockEntity entity) { }
    // getDelayAfterPlace
    protected int m_7198_() { return 2; }
    // isFree: air, fluids and replaceable blocks let a block fall through
    public static boolean m_53241_(BlockState state) { return state.m_60795_() || !state.m_60819_().m_76178_() || state.m_247087_(); }
}
