// Stand-in for Minecraft's CeilingHangingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Adds no state properties of its own, unlike the game's.
 */
public class CeilingHangingSignBlock extends SignBlock {
    public CeilingHangingSignBlock(BlockBehaviour.Properties props, WoodType type) { super(props, type); }
}
