// Stand-in for Minecraft's HangingSignItem: hangs from a ceiling, or from a wall.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class HangingSignItem extends BlockItem {
    private final Block wall;

    public HangingSignItem(Block hanging, Block wall, Properties props) { super(hanging, props); this.wall = wall; }

    @Override protected BlockState getPlacementState(BlockPlaceContext ctx) { return standingOrWall(ctx, m_40614_(), wall, Direction.UP); }
}
