// Stand-in for Minecraft's FlyingMoveControl: moves toward the wanted position in 3D without gravity.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
    private final int max_turn;
    private final boolean hovers;
    public FlyingMoveControl(Mob mob, int max_turn, boolean hovers_in_place) { super(mob); this.max_turn = max_turn; this.hovers = hovers_in_place; }
    @Override public void tick() {
        Mob m = mob;
        if (operation == Operation.MOVE_TO) {
            operation = Operation.WAIT;
            m.setNoGravity(true);
            double dx = wantedX - m.m_20185_(), dy = wantedY - m.m_20186_(), dz = wantedZ - m.m_20189_();
            double d2 = dx * dx + dy * dy + dz * dz;
            if (d2 < 2.5e-7) { m.setYya(0); m.setZza(0); return; }
            m.m_146922_(rotlerp(m.m_146908_(), (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90f, 90f));
            // Uses flying speed whenever the mob has that attribute, even on the ground, while
            // Minecraft uses movement speed on the ground and flying speed in the air.
            double fly = m.m_21051_(Attributes.f_22280_) != null ? m.m_21133_(Attributes.f_22280_) : m.m_21133_(Attributes.f_22279_);
            float sp = (float) (speedModifier * fly);
            m.setSpeed(sp);
            double h = Math.sqrt(dx * dx + dz * dz);
            if (Math.abs(dy) > 1e-5 || h > 1e-5) {
                m.m_146926_(rotlerp(m.m_146909_(), (float) (-Math.atan2(dy, h) * 180 / Math.PI), max_turn));
                m.setYya(dy > 0 ? sp : -sp);
            }
            m.setZza(1f);
        } else {
            if (!hovers) m.setNoGravity(false);
            m.setYya(0); m.setZza(0);
        }
    }
}
