// Stand-in for Minecraft's RandomStrollGoal: now and then walks to a random nearby position.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_; // mob
    protected double wantedX, wantedY, wantedZ; // wantedX/Y/Z
    protected final double speedModifier;
    protected int interval;
    protected boolean forceTrigger;
    public RandomStrollGoal(PathfinderMob mob, double speed) { this(mob, speed, 120); }
    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) { f_25725_ = mob; speedModifier = speed; this.interval = interval; m_7021_(EnumSet.of(Flag.MOVE)); }
    @Override public boolean m_8036_() {
        if (f_25725_.isVehicle()) return false;
        if (!forceTrigger && f_25725_.m_217043_().m_188503_(m_186073_(interval)) != 0) return false;
        Vec3 v = m_7037_();
        if (v == null) return false;
        wantedX = v.f_82479_; wantedY = v.f_82480_; wantedZ = v.f_82481_; forceTrigger = false;
        return true;
    }
    /** getPosition: a random spot to stand on within 10 blocks horizontally and 7 vertically */
    protected Vec3 m_7037_() { return stand_spot(f_25725_, 10, 7); }
    /** a random (x, z) around the mob and the first y from the top of the range with air there and something solid below */
    static Vec3 stand_spot(PathfinderMob mob, int h, int v) {
        var r = mob.m_217043_();
        for (int tries = 0; tries < 10; tries++) {
            int x = (int) Math.floor(mob.m_20185_()) + r.m_188503_(2 * h + 1) - h, z = (int) Math.floor(mob.m_20189_()) + r.m_188503_(2 * h + 1) - h, y0 = (int) Math.floor(mob.m_20186_());
            for (int y = y0 + v; y >= y0 - v; y--) {
                var pos = new net.minecraft.core.BlockPos(x, y, z);
                if (mob.m_9236_().m_8055_(pos).m_60795_() && !mob.m_9236_().m_8055_(pos.m_7495_()).m_60795_()) return new Vec3(x + 0.5, y, z + 0.5);
            }
        }
        return null;
    }
    @Override public boolean m_8045_() { return !f_25725_.m_21573_().isDone() && !f_25725_.isVehicle(); }
    @Override public void m_8056_() { f_25725_.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier); }
    @Override public void m_8041_() { f_25725_.m_21573_().m_26573_(); }
    public void trigger() { forceTrigger = true; }
}
