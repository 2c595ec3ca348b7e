// Stand-in for Minecraft's StandingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Lacks Minecraft's ROTATION and WATERLOGGED properties.
 */
public class StandingSignBlock extends SignBlock {
    public StandingSignBlock(BlockBehaviour.Properties props, WoodType type) { super(props, type); }
}
