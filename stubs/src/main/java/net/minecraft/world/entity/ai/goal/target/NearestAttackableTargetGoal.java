// Stand-in for Minecraft's NearestAttackableTargetGoal: now and then targets the nearest entity of a class the conditions accept.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected LivingEntity target;
    protected TargetingConditions f_26051_; // targetConditions
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean must_see) { this(mob, type, 10, must_see, false, null); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean must_see, Predicate<LivingEntity> selector) { this(mob, type, 10, must_see, false, selector); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean must_see, boolean must_reach, Predicate<LivingEntity> selector) {
        super(mob, must_see);
        targetType = type; randomInterval = m_186073_(interval);
        m_7021_(EnumSet.of(Flag.TARGET));
        f_26051_ = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
        if (!must_see) f_26051_.ignoreLineOfSight();
    }
    @Override public boolean m_8036_() {
        if (randomInterval > 0 && mob.m_217043_().m_188503_(randomInterval) != 0) return false;
        findTarget();
        return target != null;
    }
    protected void findTarget() {
        double r = m_7623_();
        LivingEntity best = null; double bd = Double.MAX_VALUE;
        // The box grows by the follow range vertically too, while Minecraft's goal grows it by
        // only 4 blocks and measures nearness from the mob's eye height.
        for (T e : mob.m_9236_().m_45976_(targetType, mob.m_20191_().m_82363_(0, 0, 0).m_82400_(r)))
            if (f_26051_.m_26885_(mob, e) && (!mustSee || mob.m_21574_().m_148306_(e))) { double d = e.m_20280_(mob); if (d < bd) { bd = d; best = e; } }
        target = best;
    }
    @Override public void m_8056_() { mob.m_6710_(target); super.m_8056_(); }
    public void setTarget(LivingEntity t) { target = t; }
}
