// Stand-in for Minecraft's ClipContext: a segment to trace through blocks, and the tracing itself.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Unlike the game, the stored entity is never read, so COLLIDER shapes take no entity context, and
 * VISUAL uses the outline shape.
 */
public class ClipContext {
    public enum Block { COLLIDER, OUTLINE, VISUAL }
    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }

    private final Vec3 from, to;
    private final Block block;
    private final Fluid fluid;
    private final Entity entity;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from; this.to = to; this.block = block; this.fluid = fluid; this.entity = entity;
    }

    // getFrom / getTo
    public Vec3 m_45702_() { return from; }
    public Vec3 m_45693_() { return to; }

    // Walks the segment in small steps; the first point inside a block's shape (or a matching fluid) is the hit.
    static BlockHitResult clip(BlockGetter level, ClipContext ctx) {
        Vec3 a = ctx.from, b = ctx.to;
        double dx = b.f_82479_ - a.f_82479_, dy = b.f_82480_ - a.f_82480_, dz = b.f_82481_ - a.f_82481_;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // The game clips each block's shape exactly, but this stub samples points 0.05 apart, so
        // shapes thinner than that can be missed.
        int steps = Math.max(1, (int) Math.ceil(len / 0.05));
        BlockPos prev = BlockPos.m_274561_(a.f_82479_, a.f_82480_, a.f_82481_);
        Vec3 last = a;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            double x = a.f_82479_ + dx * t, y = a.f_82480_ + dy * t, z = a.f_82481_ + dz * t;
            BlockPos pos = BlockPos.m_274561_(x, y, z);
            if (ctx.hits(level, pos, x, y, z)) {
                Direction face = faceBetween(prev, pos, dx, dy, dz);
                // The game sets the inside flag when the segment starts within the shape, but here
                // it is always false.
                return new BlockHitResult(entry(level, ctx, pos, last, new Vec3(x, y, z), face), face, pos, false);
            }
            prev = pos;
            last = new Vec3(x, y, z);
        }
        return BlockHitResult.m_82426_(b, faceBetween(prev, prev, dx, dy, dz), BlockPos.m_274561_(b.f_82479_, b.f_82480_, b.f_82481_));
    }

    // the point on the shape's surface (else the block's) where the step from last to cur enters it
    private static Vec3 entry(BlockGetter level, ClipContext ctx, BlockPos pos, Vec3 last, Vec3 cur, Direction face) {
        BlockState s = level.m_8055_(pos);
        VoxelShape shape = s.m_60795_() ? Shapes.m_83144_() : ctx.block == Block.COLLIDER ? s.m_60812_(level, pos) : s.m_60808_(level, pos);
        Vec3 best = null;
        for (AABB box : shape.m_83281_() ? java.util.List.of(new AABB(0, 0, 0, 1, 1, 1)) : shape.m_83299_()) {
            Vec3 q = box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82371_(last, cur).orElse(null);
            if (q != null && (best == null || q.m_82557_(last) < best.m_82557_(last))) best = q;
        }
        return best != null ? best : cur;
    }

    private boolean hits(BlockGetter level, BlockPos pos, double x, double y, double z) {
        BlockState s = level.m_8055_(pos);
        if (!s.m_60795_()) {
            VoxelShape shape = block == Block.COLLIDER ? s.m_60812_(level, pos) : s.m_60808_(level, pos);
            if (!shape.m_83281_()) {
                double e = 1e-4;
                VoxelShape point = Shapes.m_83064_(new AABB(x - pos.m_123341_() - e, y - pos.m_123342_() - e, z - pos.m_123343_() - e,
                        x - pos.m_123341_() + e, y - pos.m_123342_() + e, z - pos.m_123343_() + e));
                if (Shapes.m_83157_(shape, point, BooleanOp.f_82689_)) return true;
            }
        }
        // Fluids fill the whole block here instead of being clipped against their own shape.
        FluidState f = s.m_60819_();
        if (f.m_76178_()) return false;
        return switch (fluid) {
            case NONE -> false;
            case SOURCE_ONLY -> f.m_76170_();
            case ANY -> true;
            case WATER -> f.m_76152_() == Fluids.f_76193_;
        };
    }

    // the face of pos entered from prev; along the main axis of travel when both are the same block
    private static Direction faceBetween(BlockPos prev, BlockPos pos, double dx, double dy, double dz) {
        int ox = prev.m_123341_() - pos.m_123341_(), oy = prev.m_123342_() - pos.m_123342_(), oz = prev.m_123343_() - pos.m_123343_();
        if (ox != 0) return ox > 0 ? Direction.EAST : Direction.WEST;
        if (oy != 0) return oy > 0 ? Direction.UP : Direction.DOWN;
        if (oz != 0) return oz > 0 ? Direction.SOUTH : Direction.NORTH;
        double ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
        if (ax >= ay && ax >= az) return dx > 0 ? Direction.WEST : Direction.EAST;
        if (ay >= az) return dy > 0 ? Direction.DOWN : Direction.UP;
        return dz > 0 ? Direction.NORTH : Direction.SOUTH;
    }
}
