// Stand-in for Minecraft's SignItem: places the standing sign on a floor, the wall sign on a side.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class SignItem extends BlockItem {
    private final Block wall;

    public SignItem(Properties props, Block standing, Block wall) { super(standing, props); this.wall = wall; }

    @Override protected BlockState getPlacementState(BlockPlaceContext ctx) { return standingOrWall(ctx, m_40614_(), wall, Direction.DOWN); }
}
