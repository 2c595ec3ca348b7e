/*
 * A water-avoiding random stroll that won't start while a homed mob is farther than get_home_dist
 * from its home centre, or while m_46462_ holds. Squared distances are compared, and mobs with no
 * home stroll as the parent allows.
 */
package net.norvebex.shershavy.entity.ai.homeable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.phys.Vec3;

public class RandomHomeStroll<T extends PathfinderMob & Homeable> extends WaterAvoidingRandomStrollGoal {
    private final T mob;
    public RandomHomeStroll(T mob, double speed_mod) {
        super(mob, speed_mod);
        this.mob = mob;
    }
    @Override
    public boolean m_8036_() {
        BlockPos pos = this.mob.get_home();
        if (pos != null) {
            Vec3 center = pos.m_252807_();
            if (mob.m_20275_(center.f_82479_, center.f_82480_, center.f_82481_) > mob.get_home_dist() * mob.get_home_dist() || mob.m_9236_().m_46462_())
                return false;
        }

        return super.m_8036_();
    }
}
