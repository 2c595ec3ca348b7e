package net.norvebex.shershavy.entity.ai;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

/**
 * Melee chase whose hit lands a few ticks after the swing starts. The mob is aggressive while
 * the goal runs; SetAttacking is told when a swing starts and ends, e.g. for an animation.
 */
public class CooldownAttackGoal extends MeleeAttackGoal {
    /**
     * Ticks after a hit before the next swing may start.
     */
    private final int cd;
    /**
     * Ticks from the start of a swing to the hit.
     */
    private final int delay;
    private int cd_left = 0;
    /**
     * Ticks left until the hit; -1 while no swing is under way.
     */
    private int delay_left = -1;

    public CooldownAttackGoal(PathfinderMob mob, double speed_modifier, int cd, int delay) {
        super(mob, speed_modifier, true);
        this.cd = cd;
        this.delay = delay;
    }

    /**
     * Does nothing here; subclasses route it where they need it.
     */
    protected void SetAttacking(boolean value) {}

    @Override
    public void m_8056_() {
        super.m_8056_();
        f_25540_.m_21561_(true);
        cd_left = 0;
        delay_left = -1;
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        f_25540_.m_21561_(false);
        delay_left = -1;
        SetAttacking(false);
    }

    @Override
    public void m_8037_() {
        if (cd_left > 0) cd_left--;
        super.m_8037_();
    }

    @Override
    protected void m_6739_(LivingEntity target, double dist_sqr) {
        boolean in_reach = dist_sqr <= this.m_6639_(target);
        if (delay_left >= 0) {
            // The hit lands only if the target is still in reach when the swing ends.
            if (delay_left-- == 0) {
                if (in_reach) f_25540_.m_7327_(target);
                SetAttacking(false);
                cd_left = cd;
            }
        } else if (in_reach && cd_left <= 0) {
            SetAttacking(true);
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            delay_left = delay;
        }
    }
}
