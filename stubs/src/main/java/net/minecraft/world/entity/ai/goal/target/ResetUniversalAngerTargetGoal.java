// Stand-in for Minecraft's ResetUniversalAngerTargetGoal: a neutral mob forgets its anger when its target is gone.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    private final T mob;
    private final boolean alert_others;
    public ResetUniversalAngerTargetGoal(T mob, boolean alert_others) { this.mob = mob; this.alert_others = alert_others; }
    @Override public boolean m_8036_() { return mob.m_21660_() && (mob.m_5448_() == null || !mob.m_5448_().m_6084_()); }
    @Override public void m_8056_() { mob.stopBeingAngry(); }
}
