// Stand-in for Minecraft's TargetGoal: keeps the mob's target while it stays valid and within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;
    protected LivingEntity targetMob;
    public TargetGoal(Mob mob, boolean must_see) { this.mob = mob; mustSee = must_see; }
    @Override public boolean m_8045_() {
        LivingEntity t = mob.m_5448_();
        if (t == null) t = targetMob;
        if (t == null || !mob.canAttack(t) || mob.m_7307_(t)) return false;
        double r = m_7623_();
        // Minecraft's goal also drops a target that stays unseen too long when sight is required,
        // and an invulnerable player.
        if (mob.m_20280_(t) > r * r) return false;
        mob.m_6710_(t);
        return true;
    }
    protected double m_7623_() { return mob.m_21133_(Attributes.f_22277_); } // getFollowDistance
    @Override public void m_8056_() {}
    @Override public void m_8041_() { mob.m_6710_(null); targetMob = null; }
    /** canAttack(target, conditions) */
    protected boolean m_26150_(LivingEntity t, TargetingConditions c) {
        if (t == null || !c.m_26885_(mob, t)) return false;
        return !mustSee || mob.m_21574_().m_148306_(t);
    }
}
