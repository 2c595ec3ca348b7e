// Stand-in for Minecraft's FenceBlock (connections are not modelled).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class FenceBlock extends Block implements SimpleWaterloggedBlock {
    public FenceBlock(BlockBehaviour.Properties props) { super(props); }
}
