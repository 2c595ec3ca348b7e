// Stand-in for Minecraft's WallBlock (connections are not modelled).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class WallBlock extends Block implements SimpleWaterloggedBlock {
    public WallBlock(BlockBehaviour.Properties props) { super(props); }
}
