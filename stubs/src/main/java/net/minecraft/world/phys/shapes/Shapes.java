// Stand-in for Minecraft's Shapes: builds and combines VoxelShapes exactly (box lists, cell-wise ops).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    private Shapes() {}

    public static VoxelShape m_83040_() { return EMPTY; } // empty
    public static VoxelShape m_83144_() { return BLOCK; } // block
    /**
     * Reversed corners are swapped by the AABB constructor and still give a box. Minecraft's
     * Shapes.box throws IllegalArgumentException when any min exceeds its max.
     */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return m_83064_(new AABB(x1, y1, z1, x2, y2, z2));
    }
    public static VoxelShape m_83064_(AABB b) { // create
        // Any extent above zero makes a box here. Minecraft treats an extent under 1.0E-7 as
        // empty.
        return b.m_82362_() > 0 && b.m_82376_() > 0 && b.m_82385_() > 0 ? new VoxelShape(List.of(b)) : EMPTY;
    }
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { return m_83113_(a, b, BooleanOp.OR); } // or
    public static VoxelShape m_83124_(VoxelShape a, VoxelShape... more) { // or
        VoxelShape r = a;
        for (VoxelShape s : more) r = m_83110_(r, s);
        return r;
    }

    /** join: split space at every box edge of both shapes, keep the cells where op(inA, inB) holds,
     *  then grow them greedily into as few boxes as the grid allows. */
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
        // No operator is rejected here, and space outside the two shapes' edges is never tested.
        // Minecraft's join and joinIsNotEmpty throw IllegalArgumentException for an operator that
        // is true on two empty inputs.
        Grid g = new Grid(a, b, op);
        List<AABB> out = new ArrayList<>();
        boolean[][][] used = new boolean[g.nx][g.ny][g.nz];
        for (int i = 0; i < g.nx; i++) for (int j = 0; j < g.ny; j++) for (int k = 0; k < g.nz; k++) {
            if (!g.in[i][j][k] || used[i][j][k]) continue;
            int k2 = k; while (k2 + 1 < g.nz && g.in[i][j][k2 + 1] && !used[i][j][k2 + 1]) k2++;
            int j2 = j; while (j2 + 1 < g.ny && g.full(used, i, i, j2 + 1, j2 + 1, k, k2)) j2++;
            int i2 = i; while (i2 + 1 < g.nx && g.full(used, i2 + 1, i2 + 1, j, j2, k, k2)) i2++;
            for (int x = i; x <= i2; x++) for (int y = j; y <= j2; y++) for (int z = k; z <= k2; z++) used[x][y][z] = true;
            out.add(new AABB(g.X[i], g.Y[j], g.Z[k], g.X[i2 + 1], g.Y[j2 + 1], g.Z[k2 + 1]));
        }
        return out.isEmpty() ? EMPTY : new VoxelShape(out);
    }

    public static boolean m_83157_(VoxelShape a, VoxelShape b, BooleanOp op) { // joinIsNotEmpty
        Grid g = new Grid(a, b, op);
        for (boolean[][] p : g.in) for (boolean[] r : p) for (boolean c : r) if (c) return true;
        return false;
    }

    /** The cells between consecutive box edges of two shapes, each marked with op(inA, inB). */
    private static final class Grid {
        final double[] X, Y, Z;
        final int nx, ny, nz;
        final boolean[][][] in;

        Grid(VoxelShape a, VoxelShape b, BooleanOp op) {
            TreeSet<Double> xs = new TreeSet<>(), ys = new TreeSet<>(), zs = new TreeSet<>();
            for (VoxelShape s : List.of(a, b)) for (AABB x : s.boxes) {
                xs.add(x.f_82288_); xs.add(x.f_82291_); ys.add(x.f_82289_); ys.add(x.f_82292_); zs.add(x.f_82290_); zs.add(x.f_82293_);
            }
            X = xs.stream().mapToDouble(d -> d).toArray(); Y = ys.stream().mapToDouble(d -> d).toArray(); Z = zs.stream().mapToDouble(d -> d).toArray();
            nx = Math.max(0, X.length - 1); ny = Math.max(0, Y.length - 1); nz = Math.max(0, Z.length - 1);
            in = new boolean[nx][ny][nz];
            for (int i = 0; i < nx; i++) for (int j = 0; j < ny; j++) for (int k = 0; k < nz; k++) {
                double cx = (X[i] + X[i + 1]) / 2, cy = (Y[j] + Y[j + 1]) / 2, cz = (Z[k] + Z[k + 1]) / 2;
                in[i][j][k] = op.m_82701_(inside(a, cx, cy, cz), inside(b, cx, cy, cz));
            }
        }
        boolean full(boolean[][][] used, int i1, int i2, int j1, int j2, int k1, int k2) {
            for (int x = i1; x <= i2; x++) for (int y = j1; y <= j2; y++) for (int z = k1; z <= k2; z++) if (!in[x][y][z] || used[x][y][z]) return false;
            return true;
        }
    }

    private static boolean inside(VoxelShape s, double x, double y, double z) {
        for (AABB b : s.boxes) if (b.contains(x, y, z)) return true;
        return false;
    }
}
