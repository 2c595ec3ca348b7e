// Stand-in for Minecraft's GlassBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No overrides, while Minecraft's glass passes skylight and hides faces against itself.
 */
public class GlassBlock extends Block {
    public GlassBlock(BlockBehaviour.Properties props) { super(props); }
}
