// Stand-in for Minecraft's LeavesBlock: leaves that can be waterlogged (decay is not simulated).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class LeavesBlock extends Block implements SimpleWaterloggedBlock {
    private static final BooleanProperty PERSISTENT = BooleanProperty.m_61465_("persistent");

    public LeavesBlock(BlockBehaviour.Properties props) {
        super(props);
        m_49959_(m_49966_().m_61124_(PERSISTENT, false).m_61124_(BlockStateProperties.f_61362_, false));
    }

    /**
     * Leaves out DISTANCE, which Minecraft's leaves use to decay away from logs.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(PERSISTENT, BlockStateProperties.f_61362_); }
}
