// Stand-in for Minecraft's EntityDimensions: width and height of an entity's box.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class EntityDimensions {
    public final float width;
    public final float f_20378_; // height
    public final boolean fixed;
    public EntityDimensions(float w, float h, boolean fixed) { width = w; f_20378_ = h; this.fixed = fixed; }
    public static EntityDimensions m_20395_(float w, float h) { return new EntityDimensions(w, h, false); } // scalable
    public EntityDimensions scale(float f) { return fixed || f == 1f ? this : m_20395_(width * f, f_20378_ * f); }
    /** box standing on (x, y, z) */
    public AABB makeBoundingBox(double x, double y, double z) { double r = width / 2.0; return new AABB(x - r, y, z - r, x + r, y + f_20378_, z + r); }
    @Override public String toString() { return "EntityDimensions w=" + width + ", h=" + f_20378_; }
}
