// Stand-in for Minecraft's SitWhenOrderedToGoal: a tame animal ordered to sit stays put in its sitting pose.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;
    public SitWhenOrderedToGoal(TamableAnimal mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
    @Override public boolean m_8045_() { return mob.m_21827_(); }
    @Override public boolean m_8036_() {
        if (!mob.m_21824_() || mob.m_20069_() || !mob.m_20096_()) return false;
        LivingEntity o = mob.m_269323_();
        if (o == null) return true;
        return (mob.m_20280_(o) >= 144 || o.m_21188_() == null) && mob.m_21827_();
    }
    @Override public void m_8056_() { mob.m_21573_().m_26573_(); mob.setInSittingPose(true); }
    @Override public void m_8041_() { mob.setInSittingPose(false); }
}
