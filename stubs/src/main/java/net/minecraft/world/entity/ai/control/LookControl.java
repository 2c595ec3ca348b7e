// Stand-in for Minecraft's LookControl: turns the mob's head (and pitch) toward a wanted point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl implements Control {
    protected final Mob mob;
    protected float yMaxRotSpeed, xMaxRotAngle; // yMaxRotSpeed, xMaxRotAngle
    protected int lookAtCooldown;
    protected double wantedX, wantedY, wantedZ; // wantedX/Y/Z
    public LookControl(Mob mob) { this.mob = mob; }
    public void m_148051_(Entity e) { m_24960_(e, mob.m_8085_(), mob.m_8132_()); } // setLookAt(Entity)
    public void m_24960_(Entity e, float y_max, float x_max) { m_24950_(e.m_20185_(), e instanceof LivingEntity ? e.m_20188_() : (e.m_20191_().f_82289_ + e.m_20191_().f_82292_) / 2, e.m_20189_(), y_max, x_max); }
    public void m_24950_(double x, double y, double z, float y_max, float x_max) { wantedX = x; wantedY = y; wantedZ = z; yMaxRotSpeed = y_max; xMaxRotAngle = x_max; lookAtCooldown = 2; } // setLookAt
    public double getWantedX() { return wantedX; }
    public double getWantedY() { return wantedY; }
    public double getWantedZ() { return wantedZ; }
    /**
     * Unlike Minecraft, the pitch is not reset to zero at the start of each tick, and the head yaw
     * is not clamped to its limit around the body yaw.
     */
    public void tick() {
        Mob m = mob;
        if (lookAtCooldown > 0) {
            lookAtCooldown--;
            double dx = wantedX - m.m_20185_(), dy = wantedY - m.m_20188_(), dz = wantedZ - m.m_20189_();
            double h = Math.sqrt(dx * dx + dz * dz);
            if (Math.abs(dx) > 1e-5 || Math.abs(dz) > 1e-5) m.yHeadRot = rot(m.yHeadRot, (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90f, yMaxRotSpeed);
            m.m_146926_(rot(m.m_146909_(), (float) (-Math.atan2(dy, h) * 180 / Math.PI), xMaxRotAngle));
        } else m.yHeadRot = rot(m.yHeadRot, m.f_20883_, 10f);
    }
    protected float rot(float from, float to, float max) { float d = ((to - from) % 360 + 540) % 360 - 180; return from + Math.max(-max, Math.min(max, d)); }
}
