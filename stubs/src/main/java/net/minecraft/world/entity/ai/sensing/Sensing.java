// Stand-in for Minecraft's Sensing: line of sight from a mob's eyes, remembered for the tick.
package net.minecraft.world.entity.ai.sensing;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;
    private final Map<Entity, Boolean> seen = new HashMap<>();
    public Sensing(Mob mob) { this.mob = mob; }
    public void tick() { seen.clear(); }
    /** no block that isn't air between the eyes */
    public boolean m_148306_(Entity e) { // hasLineOfSight
        return seen.computeIfAbsent(e, k -> {
            if (k.m_9236_() != mob.m_9236_()) return false;
            double x0 = mob.m_20185_(), y0 = mob.m_20188_(), z0 = mob.m_20189_(), x1 = k.m_20185_(), y1 = k.m_20188_(), z1 = k.m_20189_();
            double d = Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0) + (z1 - z0) * (z1 - z0));
            if (d > 128) return false;
            int n = (int) Math.ceil(d * 4);
            BlockPos last = null;
            for (int i = 1; i < n; i++) {
                double t = i / (double) n;
                BlockPos p = BlockPos.m_274561_(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t, z0 + (z1 - z0) * t);
                if (p.equals(last)) continue; last = p;
                // Any non-air block blocks sight here, even one without collision such as tall
                // grass; Minecraft ray-casts against collision shapes instead.
                if (!mob.m_9236_().m_8055_(p).m_60795_()) return false;
            }
            return true;
        });
    }
}
