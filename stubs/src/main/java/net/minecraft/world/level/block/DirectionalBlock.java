// Stand-in for Minecraft's DirectionalBlock: holds the six-way FACING property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * FACING reaches block states only if a subclass adds it.
 */
public abstract class DirectionalBlock extends Block {
    // FACING
    public static final DirectionProperty f_52588_ = BlockStateProperties.f_61372_;

    protected DirectionalBlock(BlockBehaviour.Properties props) { super(props); }
}
