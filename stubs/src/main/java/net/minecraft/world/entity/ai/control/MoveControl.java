// Stand-in for Minecraft's MoveControl: turns the mob toward a wanted position and sets its forward speed; or strafes.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl implements Control {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ; // wantedX/Y/Z
    protected double speedModifier;
    protected float strafeForwards, strafeRight; // strafeForwards, strafeRight
    protected Operation operation = Operation.WAIT;
    public MoveControl(Mob mob) { this.mob = mob; }
    public double getWantedX() { return wantedX; }
    public double getWantedY() { return wantedY; }
    public double getWantedZ() { return wantedZ; }
    public void setWantedPosition(double x, double y, double z, double speed) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = speed; if (operation != Operation.JUMPING) operation = Operation.MOVE_TO; }
    public void m_24988_(float forward, float right) { operation = Operation.STRAFE; strafeForwards = forward; strafeRight = right; speedModifier = 0.25; } // strafe
    protected float speed() { return (float) (speedModifier * mob.m_21133_(Attributes.f_22279_)); }
    public void tick() {
        Mob m = mob;
        if (operation == Operation.STRAFE) {
            // The sideways strafe goes to setYya here, while Minecraft uses setXxa and also scales
            // the strafe and checks it for walkable ground.
            m.setSpeed(speed()); m.setZza(strafeForwards); m.setYya(strafeRight); operation = Operation.WAIT;
        } else if (operation == Operation.MOVE_TO) {
            operation = Operation.WAIT;
            double dx = wantedX - m.m_20185_(), dy = wantedY - m.m_20186_(), dz = wantedZ - m.m_20189_();
            if (dx * dx + dy * dy + dz * dz < 2.5e-7) { m.setZza(0); return; }
            float yaw = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90f;
            m.m_146922_(rotlerp(m.m_146908_(), yaw, 90f));
            m.setSpeed(speed()); m.setZza(1f);
            // Requires being on the ground and never switches to JUMPING after the jump, unlike
            // Minecraft.
            if (dy > m.getStepHeight() && dx * dx + dz * dz < Math.max(1f, m.m_20205_()) && m.m_20096_()) m.getJumpControl().jump();
        } else m.setZza(0);
    }
    protected float rotlerp(float from, float to, float max) {
        float d = ((to - from) % 360 + 540) % 360 - 180; d = Math.max(-max, Math.min(max, d));
        float r = from + d; return r;
    }
    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
