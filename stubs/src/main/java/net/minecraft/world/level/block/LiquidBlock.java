// Stand-in for Minecraft's LiquidBlock: the block form of a fluid source.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final FlowingFluid fluid;

    public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties props) { super(props); this.fluid = fluid; }

    /**
     * Always the source; Minecraft reads the block's LEVEL for flowing states.
     */
    @Override public FluidState m_5888_(BlockState state) { return fluid.m_76068_(false); }
    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.INVISIBLE; }
}
