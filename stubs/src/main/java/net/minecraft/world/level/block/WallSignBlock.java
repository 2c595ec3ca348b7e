// Stand-in for Minecraft's WallSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Lacks Minecraft's FACING and WATERLOGGED properties.
 */
public class WallSignBlock extends SignBlock {
    public WallSignBlock(BlockBehaviour.Properties props, WoodType type) { super(props, type); }
}
