// Stand-in for Minecraft's PointedDripstoneBlock: tip direction, thickness and waterlogging.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;

/**
 * Only the three state properties; Minecraft's dripstone also drips, grows and falls when
 * unsupported, none of which happens here.
 */
public class PointedDripstoneBlock extends Block implements Fallable, SimpleWaterloggedBlock {
    // WATERLOGGED
    public static final BooleanProperty f_154011_ = BlockStateProperties.f_61362_;

    public PointedDripstoneBlock(BlockBehaviour.Properties props) {
        super(props);
        m_49959_(m_49966_().m_61124_(BlockStateProperties.f_155997_, Direction.UP).m_61124_(BlockStateProperties.f_155998_, DripstoneThickness.TIP).m_61124_(f_154011_, false));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_155997_, BlockStateProperties.f_155998_, f_154011_); }
}
