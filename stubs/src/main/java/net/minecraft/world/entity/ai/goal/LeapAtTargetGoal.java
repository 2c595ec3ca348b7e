// Stand-in for Minecraft's LeapAtTargetGoal: jumps at a target 2 to 4 blocks away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private LivingEntity target;
    private final float y;
    public LeapAtTargetGoal(Mob mob, float y) { this.mob = mob; this.y = y; m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
    @Override public boolean m_8036_() {
        if (mob.isVehicle()) return false;
        target = mob.m_5448_();
        if (target == null || !mob.m_20096_()) return false;
        double d = mob.m_20280_(target);
        return d >= 4 && d <= 16 && mob.m_217043_().m_188503_(m_186073_(5)) == 0;
    }
    @Override public boolean m_8045_() { return !mob.m_20096_(); }
    @Override public void m_8056_() {
        Vec3 v = mob.m_20184_(), d = new Vec3(target.m_20185_() - mob.m_20185_(), 0, target.m_20189_() - mob.m_20189_());
        if (d.m_82556_() > 1e-7) d = d.m_82541_().m_82490_(0.4).m_82549_(v.m_82490_(0.2));
        mob.m_20334_(d.f_82479_, y, d.f_82481_);
    }
}
