// Stand-in for Minecraft's FollowOwnerGoal: a tame animal walks to its owner when farther than start distance; teleports beyond 12.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal mob;
    private LivingEntity owner;
    private final double speed;
    private final float start, stop;
    private final boolean can_fly;
    private int repath;
    public FollowOwnerGoal(TamableAnimal mob, double speed, float start, float stop, boolean can_fly) { this.mob = mob; this.speed = speed; this.start = start; this.stop = stop; this.can_fly = can_fly; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    @Override public boolean m_8036_() {
        LivingEntity o = mob.m_269323_();
        if (o == null || o.m_5833_() || mob.m_21827_() || mob.m_20280_(o) < start * start) return false;
        owner = o; return true;
    }
    @Override public boolean m_8045_() { return owner.m_6084_() && !mob.m_21827_() && mob.m_20280_(owner) > stop * stop; }
    @Override public void m_8056_() { repath = 0; }
    @Override public void m_8041_() { owner = null; mob.m_21573_().m_26573_(); }
    @Override public void m_8037_() {
        mob.m_21563_().m_24960_(owner, 10f, mob.m_8085_());
        if (--repath > 0) return;
        repath = m_183277_(10);
        // Moves straight onto the owner's position, while Minecraft tries up to ten random safe
        // spots near the owner and may not move at all.
        if (mob.m_20280_(owner) >= 144) mob.m_7678_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), mob.m_146908_(), mob.m_146909_());
        else mob.m_21573_().m_5624_(owner, speed);
    }
}
