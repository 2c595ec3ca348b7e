// Stand-in for Minecraft's MeleeAttackGoal: chases the target and hits it when in reach and the cooldown is over.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_; // mob
    private final double speed;
    private final boolean follow_unseen;
    private int ticks_until_next_attack, repath_delay;
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean follow_unseen) { f_25540_ = mob; this.speed = speed; this.follow_unseen = follow_unseen; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    @Override public boolean m_8036_() {
        LivingEntity t = f_25540_.m_5448_();
        // Minecraft's goal checks this at most once every 20 ticks and also needs a path to the
        // target or the target within reach.
        return t != null && t.m_6084_();
    }
    @Override public boolean m_8045_() {
        LivingEntity t = f_25540_.m_5448_();
        if (t == null || !t.m_6084_() || t.m_5833_()) return false;
        // Minecraft's goal also drops a target outside the mob's home restriction and a player in
        // creative mode.
        return follow_unseen || !f_25540_.m_21573_().isDone();
    }
    @Override public void m_8056_() { f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speed); f_25540_.m_21561_(true); repath_delay = 0; ticks_until_next_attack = 0; }
    @Override public void m_8041_() { f_25540_.m_21561_(false); f_25540_.m_21573_().m_26573_(); }
    @Override public boolean requiresUpdateEveryTick() { return true; }
    @Override public void m_8037_() {
        LivingEntity t = f_25540_.m_5448_();
        if (t == null) return;
        f_25540_.m_21563_().m_24960_(t, 30f, 30f);
        if (--repath_delay <= 0) { repath_delay = 4 + f_25540_.m_217043_().m_188503_(7); f_25540_.m_21573_().m_5624_(t, speed); }
        ticks_until_next_attack = Math.max(ticks_until_next_attack - 1, 0);
        m_6739_(t, f_25540_.m_20280_(t));
    }
    /** checkAndPerformAttack */
    protected void m_6739_(LivingEntity t, double dist_sqr) {
        if (dist_sqr <= m_6639_(t) && ticks_until_next_attack <= 0) { m_25563_(); f_25540_.m_6674_(InteractionHand.MAIN_HAND); f_25540_.m_7327_(t); }
    }
    protected void m_25563_() { ticks_until_next_attack = m_183277_(20); } // resetAttackCooldown
    protected int m_25565_() { return ticks_until_next_attack; } // getTicksUntilNextAttack
    protected double m_6639_(LivingEntity t) { return f_25540_.m_20205_() * 2f * f_25540_.m_20205_() * 2f + t.m_20205_(); } // getAttackReachSqr
}
