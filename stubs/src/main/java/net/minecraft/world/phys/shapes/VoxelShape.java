// Stand-in for Minecraft's VoxelShape: a union of boxes (block-local units, 0..1 for a full block).
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean m_83281_() { return boxes.isEmpty(); } // isEmpty
    public VoxelShape m_83216_(double x, double y, double z) { // move
        return new VoxelShape(boxes.stream().map(b -> b.m_82386_(x, y, z)).toList());
    }
    public List<AABB> m_83299_() { return boxes; } // toAabbs
    /** Equal when both cover the same space, however it is split into boxes. */
    @Override public boolean equals(Object o) {
        return o instanceof VoxelShape v && (v == this || !Shapes.m_83157_(this, v, (a, b) -> a != b));
    }
    @Override public int hashCode() {
        double[] b = {1e9, 1e9, 1e9, -1e9, -1e9, -1e9};
        for (AABB x : boxes) {
            b[0] = Math.min(b[0], x.f_82288_); b[1] = Math.min(b[1], x.f_82289_); b[2] = Math.min(b[2], x.f_82290_);
            b[3] = Math.max(b[3], x.f_82291_); b[4] = Math.max(b[4], x.f_82292_); b[5] = Math.max(b[5], x.f_82293_);
        }
        return boxes.isEmpty() ? 0 : java.util.Arrays.hashCode(b);
    }
    @Override public String toString() { return "VoxelShape" + boxes; }
}
