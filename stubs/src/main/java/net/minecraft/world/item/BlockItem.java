// Stand-in for Minecraft's BlockItem: the item of a block; using it on a block face places the block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties props) { super(props); this.block = block; }

    public Block m_40614_() { return block; } // getBlock

    @Override public InteractionResult m_6225_(UseOnContext ctx) { return place(new BlockPlaceContext(ctx)); }

    /** place: the state the block picks for the context, if it can stand there; then setPlacedBy; one item is used. */
    public InteractionResult place(BlockPlaceContext ctx) {
        if (!ctx.canPlace()) return InteractionResult.FAIL;
        BlockState state = getPlacementState(ctx);
        if (state == null) return InteractionResult.FAIL;
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        if (!level.m_7731_(pos, state, 11)) return InteractionResult.FAIL;
        Player player = ctx.m_43723_();
        ItemStack stack = ctx.m_43722_();
        BlockState placed = level.m_8055_(pos);
        placed.m_60734_().m_6402_(level, pos, placed, player, stack);
        if (player == null || !player.m_150110_().f_35937_) stack.m_41774_(1);
        return InteractionResult.m_19078_(level.m_5776_());
    }

    /** getPlacementState: the block's choice, kept only if it can survive there. */
    protected BlockState getPlacementState(BlockPlaceContext ctx) {
        BlockState s = block.m_5573_(ctx);
        return s != null && s.m_60710_(ctx.m_43725_(), ctx.m_8083_()) ? s : null;
    }

    /** For sign-like items: the first looking direction that gives a placeable state, standing when it is
     *  the attach direction, on the wall when horizontal. */
    static BlockState standingOrWall(BlockPlaceContext ctx, Block standing, Block wall, Direction attach) {
        for (Direction d : ctx.m_6232_()) {
            BlockState s = d == attach ? standing.m_5573_(ctx) : d.m_122434_().m_122479_() ? wall.m_5573_(ctx) : null;
            if (s != null && s.m_60710_(ctx.m_43725_(), ctx.m_8083_())) return s;
        }
        return null;
    }
}
