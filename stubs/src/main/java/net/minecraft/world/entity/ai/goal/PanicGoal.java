// Stand-in for Minecraft's PanicGoal: runs to a random nearby spot after being hurt or while burning.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected double posX, posY, posZ; // posX/Y/Z
    protected boolean running; // isRunning
    public PanicGoal(PathfinderMob mob, double speed) { this.mob = mob; speedModifier = speed; m_7021_(EnumSet.of(Flag.MOVE)); }
    protected boolean shouldPanic() { return mob.m_21188_() != null && mob.f_19797_ - mob.m_21213_() < 100 || mob.m_6060_(); }
    /**
     * When the mob is burning, Minecraft's goal first looks for nearby water to run to; this one
     * always picks a random spot.
     */
    @Override public boolean m_8036_() { if (!shouldPanic()) return false; return findRandomPosition(); }
    protected boolean findRandomPosition() {
        var v = RandomStrollGoal.stand_spot(mob, 5, 4);
        if (v == null) return false;
        posX = v.f_82479_; posY = v.f_82480_; posZ = v.f_82481_;
        return true;
    }
    public boolean isRunning() { return running; }
    @Override public void m_8056_() { mob.m_21573_().m_26519_(posX, posY, posZ, speedModifier); running = true; }
    @Override public void m_8041_() { running = false; }
    @Override public boolean m_8045_() { return !mob.m_21573_().isDone(); }
}
