// Stand-in for Minecraft's LookAtPlayerGoal: sometimes looks at the nearest entity of a class within range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected Entity lookAt;
    protected final float lookDistance;
    protected final float probability;
    protected final Class<? extends LivingEntity> lookAtType;
    private int time;
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float dist) { this(mob, type, dist, 0.02f); }
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float dist, float prob) { this.mob = mob; lookAtType = type; lookDistance = dist; probability = prob; m_7021_(EnumSet.of(Flag.LOOK)); }
    @Override public boolean m_8036_() {
        if (mob.m_217043_().m_188501_() >= probability) return false;
        if (mob.m_5448_() != null) lookAt = mob.m_5448_();
        else { LivingEntity best = null; double bd = lookDistance * lookDistance;
            // The box grows by the look distance on all three axes and no targeting conditions
            // filter the candidates, unlike Minecraft's goal, which grows it by only 3 blocks
            // vertically.
            for (LivingEntity e : mob.m_9236_().m_45976_(lookAtType, mob.m_20191_().m_82400_(lookDistance))) { if (e == mob) continue; double d = e.m_20280_(mob); if (d < bd) { bd = d; best = e; } }
            lookAt = best; }
        return lookAt != null;
    }
    @Override public boolean m_8045_() { return lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && time > 0; }
    @Override public void m_8056_() { time = m_183277_(40 + mob.m_217043_().m_188503_(40)); }
    @Override public void m_8041_() { lookAt = null; }
    @Override public void m_8037_() { if (lookAt.m_6084_()) { mob.m_21563_().m_24950_(lookAt.m_20185_(), lookAt.m_20188_(), lookAt.m_20189_(), mob.m_8085_(), mob.m_8132_()); time--; } }
}
