// Stand-in for Minecraft's BlockPos: an integer position with value equality and the moves this mod calls.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos implements Comparable<BlockPos> {
    protected int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int m_123341_() { return x; } // getX
    public int m_123342_() { return y; } // getY
    public int m_123343_() { return z; } // getZ

    public BlockPos m_7918_(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? m_7949_() : new BlockPos(x + dx, y + dy, z + dz); } // offset
    public BlockPos m_7494_() { return m_7918_(0, 1, 0); } // above
    public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); } // above(n)
    public BlockPos m_7495_() { return m_7918_(0, -1, 0); } // below
    public BlockPos m_122012_() { return m_121945_(Direction.NORTH); } // north
    public BlockPos m_122019_() { return m_121945_(Direction.SOUTH); } // south
    public BlockPos m_122024_() { return m_121945_(Direction.WEST); } // west
    public BlockPos m_122029_() { return m_121945_(Direction.EAST); } // east
    public BlockPos m_121945_(Direction d) { return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_()); } // relative
    public BlockPos m_7949_() { return this; } // immutable
    public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); } // mutable

    public double m_123331_(BlockPos o) { double dx = x - o.x, dy = y - o.y, dz = z - o.z; return dx * dx + dy * dy + dz * dz; } // distSqr
    public Vec3 m_252807_() { return new Vec3(x + 0.5, y + 0.5, z + 0.5); } // getCenter

    public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); } // containing
    public static BlockPos m_274446_(Vec3 v) { return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_)); } // containing

    /** Nearest position (by squared distance) in the box around center that matches. */
    public static java.util.Optional<BlockPos> m_121930_(BlockPos c, int h, int v, java.util.function.Predicate<BlockPos> test) { // findClosestMatch
        // Picks the nearest by squared distance, keeping the first found on ties; Minecraft's
        // returns the first match in order of Manhattan distance.
        BlockPos best = null; double bestD = Double.MAX_VALUE;
        for (int dy = -v; dy <= v; dy++) for (int dx = -h; dx <= h; dx++) for (int dz = -h; dz <= h; dz++) {
            BlockPos p = c.m_7918_(dx, dy, dz); double d = p.m_123331_(c);
            if (d < bestD && test.test(p)) { best = p; bestD = d; }
        }
        return java.util.Optional.ofNullable(best);
    }

    // 26 bits x, 26 bits z, 12 bits y
    public long m_121878_() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL); } // asLong
    public static BlockPos m_122022_(long v) { // of(long)
        return new BlockPos((int) (v << 0 >> 38), (int) (v << 52 >> 52), (int) (v << 26 >> 38));
    }

    @Override public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public int compareTo(BlockPos o) {
        return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x);
    }
    @Override public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
        public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; } // set
        public MutableBlockPos m_122173_(Direction d) { return m_122178_(x + d.m_122429_(), y + d.m_122430_(), z + d.m_122431_()); } // move
        @Override public BlockPos m_7949_() { return new BlockPos(x, y, z); }
    }
}
