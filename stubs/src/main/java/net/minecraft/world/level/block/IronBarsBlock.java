// Stand-in for Minecraft's IronBarsBlock (connections are not modelled).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class IronBarsBlock extends Block implements SimpleWaterloggedBlock {
    public IronBarsBlock(BlockBehaviour.Properties props) { super(props); }
}
