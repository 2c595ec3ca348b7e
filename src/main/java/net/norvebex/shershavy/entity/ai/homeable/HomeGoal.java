/*
 * Keeps a mob tied to its stored home. Every 51st tick it confirms the home block is still there,
 * and it sends the mob toward the home's centre when the mob is beyond get_home_dist or m_46462_
 * holds. If the block is gone, it clears the home so FindHomeGoal can run.
 */
package net.norvebex.shershavy.entity.ai.homeable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HomeGoal<T extends Mob & Homeable> extends Goal {
    private final T mob;
    /**
     * No start method resets this counter, so the count carries across runs.
     */
    private int check_cd;
    public HomeGoal(T mob) {this.mob = mob;}

    @Override
    public boolean m_8036_() { return !mob.m_5912_() && mob.get_home() != null;}

    @Override
    public void m_8037_() {
        BlockPos pos = mob.get_home();

        if (check_cd++ >= 50) {
            check_cd = 0;
            Level level = mob.m_9236_();
            if (level.m_8055_(pos).m_60713_(mob.home_block())) {
                Vec3 center = pos.m_252807_();
                // Squared distances are compared, so with a home distance of 16 the mob is sent
                // back beyond 256.
                if (mob.m_20238_(center)> mob.get_home_dist() * mob.get_home_dist() || level.m_46462_())
                    mob.m_21573_().m_26519_(center.f_82479_, center.f_82480_, center.f_82481_, 1.25);
            } else mob.SetHome(null);
        }
    }
}
