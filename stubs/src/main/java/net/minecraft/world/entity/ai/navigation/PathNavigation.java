// Stand-in for Minecraft's PathNavigation: a straight-line walk to a point or an entity, through the mob's move control.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    protected final NodeEvaluator nodeEvaluator = new NodeEvaluator();
    protected double speedModifier;
    private Vec3 target;
    private Entity target_entity;
    private int stuck_ticks;
    private Vec3 last_pos;
    private double best_d = Double.MAX_VALUE;
    public PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }
    public NodeEvaluator m_26575_() { return nodeEvaluator; } // getNodeEvaluator
    public boolean m_26519_(double x, double y, double z, double speed) { target = new Vec3(x, y, z); target_entity = null; speedModifier = speed; stuck_ticks = 0; best_d = Double.MAX_VALUE; return reachable(target); } // moveTo
    public boolean m_5624_(Entity e, double speed) { if (e == null) return false; target_entity = e; target = e.m_20182_(); speedModifier = speed; stuck_ticks = 0; return reachable(target); } // moveTo(entity)
    public void m_26573_() { target = null; target_entity = null; } // stop
    public boolean isDone() { return target == null; }
    public Vec3 target() { return target; }
    /**
     * Reachability is only a 128-block distance check, while Minecraft's navigation builds a path
     * with its pathfinder, returns false when none is found and follows that path instead of a
     * straight line.
     */
    protected boolean reachable(Vec3 t) { return mob.m_20238_(t) < 128 * 128; }
    protected double arrive_dist() { return Math.max(0.5, mob.m_20205_() * 0.75); }
    protected boolean vertical() { return false; }
    public void tick() {
        if (target == null) return;
        if (target_entity != null) { if (target_entity.m_213877_()) { m_26573_(); return; } target = target_entity.m_20182_(); }
        double dx = target.f_82479_ - mob.m_20185_(), dy = target.f_82480_ - mob.m_20186_(), dz = target.f_82481_ - mob.m_20189_();
        double d = vertical() ? Math.sqrt(dx * dx + dy * dy + dz * dz) : Math.sqrt(dx * dx + dz * dz);
        if (d < arrive_dist()) { m_26573_(); return; }
        Vec3 now = mob.m_20182_();
        // stuck for 100 ticks: a point never closer than before (it may lie out of reach), or not moving toward an entity
        double progress = target_entity == null ? best_d - d : last_pos == null ? 1 : Math.sqrt(now.m_82557_(last_pos));
        if (progress < 1e-3) { if (++stuck_ticks > 100) { m_26573_(); return; } } else stuck_ticks = 0;
        last_pos = now; best_d = Math.min(best_d, d);
        mob.m_21566_().setWantedPosition(target.f_82479_, target.f_82480_, target.f_82481_, speedModifier);
    }
}
