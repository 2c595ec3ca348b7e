// Stand-in for Minecraft's SaplingBlock: two growth stages, then its tree grower places the tree.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class SaplingBlock extends Block implements BonemealableBlock {
    private static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 1);
    private final AbstractTreeGrower treeGrower;

    /**
     * Registers no default STAGE, unlike Minecraft's constructor, which sets STAGE 0.
     */
    public SaplingBlock(AbstractTreeGrower grower, BlockBehaviour.Properties props) {
        super(props);
        this.treeGrower = grower;
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(STAGE); }
    @Override public boolean m_6724_(BlockState state) { return true; }
    @Override public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_46803_(pos.m_7494_()) >= 9 && random.m_188503_(7) == 0) m_222000_(level, pos, state, random);
    }
    // advanceTree: first to stage 1, then grow the tree
    public void m_222000_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // Passes a new ChunkGenerator, where Minecraft hands over the level's own generator.
        if (state.m_61143_(STAGE) == 0) level.m_7731_(pos, state.m_61122_(STAGE), 4);
        else treeGrower.m_213817_(level, new ChunkGenerator(), pos, state, random);
    }
    @Override public boolean m_7370_(net.minecraft.world.level.LevelReader level, BlockPos pos, BlockState state, boolean client) { return true; }
    @Override public boolean m_214167_(net.minecraft.world.level.Level level, RandomSource random, BlockPos pos, BlockState state) { return random.m_188501_() < 0.45f; }
    @Override public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { m_222000_(level, pos, state, random); }
    public AbstractTreeGrower treeGrower() { return treeGrower; }
}
