// Stand-in for Minecraft's OwnerHurtTargetGoal: a tame animal targets what its owner last attacked, if it wants to.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tame;
    private LivingEntity owner_last_hurt;
    private int timestamp;
    public OwnerHurtTargetGoal(TamableAnimal tame) { super(tame, false); this.tame = tame; m_7021_(EnumSet.of(Flag.TARGET)); }
    @Override public boolean m_8036_() {
        if (!tame.m_21824_() || tame.m_21827_()) return false;
        LivingEntity o = tame.m_269323_();
        if (o == null) return false;
        owner_last_hurt = o.m_21214_();
        return o.m_21215_() != timestamp && m_26150_(owner_last_hurt, TargetingConditions.f_26872_) && tame.m_7757_(owner_last_hurt, o);
    }
    @Override public void m_8056_() {
        mob.m_6710_(owner_last_hurt);
        LivingEntity o = tame.m_269323_();
        if (o != null) timestamp = o.m_21215_();
        super.m_8056_();
    }
}
