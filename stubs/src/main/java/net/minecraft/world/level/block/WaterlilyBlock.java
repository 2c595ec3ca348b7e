// Stand-in for Minecraft's WaterlilyBlock: a thin plant that sits on water.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class WaterlilyBlock extends Block {
    public WaterlilyBlock(BlockBehaviour.Properties props) { super(props); }
    /**
     * Minecraft also accepts ice and needs no fluid above it.
     */
    @Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return level.m_6425_(pos.m_7495_()).m_76152_() == Fluids.f_76193_; }
}
