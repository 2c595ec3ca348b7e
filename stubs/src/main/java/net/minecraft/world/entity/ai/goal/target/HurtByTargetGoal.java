// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob; may alert nearby mobs of its kind.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
    private static final TargetingConditions CONDITIONS = TargetingConditions.m_148352_().ignoreLineOfSight();
    private final Class<?>[] ignored;
    private boolean alert;
    private int timestamp;
    private Class<?>[] alert_ignored = new Class<?>[0];
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) { super(mob, true); this.ignored = ignored; m_7021_(EnumSet.of(Flag.TARGET)); }
    @Override public boolean m_8036_() {
        LivingEntity by = mob.m_21188_();
        // Minecraft's goal also declines when a player did the hurting and the universal-anger
        // game rule is on.
        if (mob.m_21213_() == timestamp || by == null) return false;
        for (Class<?> c : ignored) if (c.isInstance(by)) return false;
        return m_26150_(by, CONDITIONS);
    }
    public HurtByTargetGoal m_26044_(Class<?>... ignore) { alert = true; alert_ignored = ignore; return this; } // setAlertOthers
    @Override public void m_8056_() {
        mob.m_6710_(mob.m_21188_());
        targetMob = mob.m_5448_();
        timestamp = mob.m_21213_();
        if (alert) alertOthers();
        super.m_8056_();
    }
    protected void alertOthers() {
        double r = m_7623_();
        // Minecraft's goal grows this box by only 10 blocks vertically and skips tame mobs with
        // another owner.
        for (Mob m : mob.m_9236_().m_45976_(mob.getClass(), mob.m_20191_().m_82400_(r))) {
            if (m == mob || m.m_5448_() != null || m.m_7307_(mob.m_21188_())) continue;
            boolean skip = false; for (Class<?> c : alert_ignored) if (c == m.getClass()) skip = true;
            if (!skip) m.m_6710_(mob.m_21188_());
        }
    }
}
