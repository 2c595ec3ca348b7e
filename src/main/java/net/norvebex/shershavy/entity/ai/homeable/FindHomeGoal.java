/*
 * Finds a home block for a mob that has none and walks it there. While no candidate is known, it
 * searches near the mob every 31st tick. Once one is found, it paths to its centre each tick and,
 * when close, stores it with SetHome and shows particles, after which m_8036_ no longer holds.
 */
package net.norvebex.shershavy.entity.ai.homeable;

import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class FindHomeGoal<T extends Mob & Homeable> extends Goal {
    private final T mob;
    private int check_cd;
    private BlockPos pos;
    public FindHomeGoal(T mob) { this.mob = mob; }

    @Override
    public boolean m_8036_() { return !mob.m_5912_() && mob.get_home() == null; }


    @Override
    public void m_8056_() {
        check_cd = 0;
        // Clears the earlier candidate so each run searches afresh.
        pos = null;
    }
    @Override
    public void m_8037_() {
        if (pos == null) {
            // check_cd is compared before it is incremented, so the search runs when it reads 30,
            // on the 31st tick. The radius is get_home_dist cut to an int, so 7.9 becomes 7.
            if (check_cd++ >= 30) {
                check_cd = 0;
                pos = Utils.find_block_near_entity(
                        mob,
                        mob.home_block(),
                        (int) mob.get_home_dist());
            }
        } else {
            Vec3 center = pos.m_252807_();
            mob.m_21573_().m_26519_(center.f_82479_, center.f_82480_, center.f_82481_, 1.25);
            if (mob.m_20238_(pos.m_252807_()) < 4) {
                mob.SetHome(pos);
                if (mob.m_9236_() instanceof ServerLevel level)
                    level.m_8767_(ParticleTypes.f_123749_,
                            center.f_82479_, center.f_82480_, center.f_82481_,
                            5, .3, .3, .3, 0);
            }
        }
    }
}
