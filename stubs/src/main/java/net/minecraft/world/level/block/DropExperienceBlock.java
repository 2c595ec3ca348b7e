// Stand-in for Minecraft's DropExperienceBlock (ores).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Gives no experience when mined here, unlike Minecraft's ores.
 */
public class DropExperienceBlock extends Block {
    public DropExperienceBlock(BlockBehaviour.Properties props) { super(props); }
}
