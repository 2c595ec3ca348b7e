// Stand-in for Minecraft's SweetBerryBushBlock: AGE 0..3, grows by random ticks in light.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SweetBerryBushBlock extends Block implements BonemealableBlock {
    // AGE
    public static final IntegerProperty f_57244_ = BlockStateProperties.f_61407_;

    /**
     * Registers no default AGE 0 and has no use handler, so berries cannot be picked as in
     * Minecraft.
     */
    public SweetBerryBushBlock(BlockBehaviour.Properties props) { super(props); }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_57244_); }
    @Override public boolean m_6724_(BlockState state) { return state.m_61143_(f_57244_) < 3; }
    @Override public boolean m_7370_(net.minecraft.world.level.LevelReader level, BlockPos pos, BlockState state, boolean client) { return state.m_61143_(f_57244_) < 3; }
    @Override public boolean m_214167_(net.minecraft.world.level.Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }
    @Override public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state.m_61124_(f_57244_, Math.min(3, state.m_61143_(f_57244_) + 1)), 2);
    }
    @Override public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(f_57244_);
        // Minecraft also sends a block-change game event on growth.
        if (age < 3 && random.m_188503_(5) == 0 && level.m_46803_(pos.m_7494_()) >= 9)
            level.m_7731_(pos, state.m_61124_(f_57244_, age + 1), 2);
    }
}
