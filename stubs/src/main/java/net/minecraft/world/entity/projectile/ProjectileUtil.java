// Stand-in for Minecraft's ProjectileUtil: the hit along an entity's motion this tick, and turning toward the motion.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    private ProjectileUtil() {}
    /** getHitResultOnMoveVector: first block on the motion segment, or a nearer entity the filter accepts */
    public static HitResult m_278158_(Entity e, Predicate<Entity> filter) {
        Vec3 from = e.m_20182_(), to = from.m_82549_(e.m_20184_());
        HitResult hit = e.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, e));
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
        EntityHitResult eh = getEntityHitResult(e.m_9236_(), e, from, to, e.m_20191_().m_82369_(e.m_20184_()).m_82400_(1.0), filter);
        return eh != null ? eh : hit;
    }
    /** getEntityHitResult: nearest entity whose box (grown by 0.3) the segment crosses */
    public static EntityHitResult getEntityHitResult(net.minecraft.world.level.Level level, Entity self, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE; Entity found = null; Vec3 at = null;
        for (Entity o : level.m_6249_(self, area, filter)) {
            AABB b = o.m_20191_().m_82400_(0.3);
            Optional<Vec3> c = b.m_82390_(from) ? Optional.of(from) : b.m_82371_(from, to);
            if (c.isPresent()) { double d = from.m_82557_(c.get()); if (d < best) { best = d; found = o; at = c.get(); } }
        }
        return found == null ? null : new EntityHitResult(found, at);
    }
    /** rotateTowardsMovement: eases yaw/pitch toward the motion direction */
    public static void m_37284_(Entity e, float f) {
        Vec3 v = e.m_20184_();
        if (v.m_82556_() == 0) return;
        double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
        float yaw = (float) (Math.atan2(v.f_82481_, v.f_82479_) * 180 / Math.PI) + 90f;
        float pitch = (float) (Math.atan2(h, v.f_82480_) * 180 / Math.PI) - 90f;
        e.m_146926_(lerp(f, e.f_19860_, pitch)); e.m_146922_(lerp(f, e.f_19859_, yaw));
    }
    private static float lerp(float f, float from, float to) { while (to - from < -180) from -= 360; while (to - from >= 180) from += 360; return from + f * (to - from); }
}
