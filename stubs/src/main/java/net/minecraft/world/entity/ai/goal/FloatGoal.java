// Stand-in for Minecraft's FloatGoal: jumps (swims up) while in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;
    public FloatGoal(Mob mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.JUMP)); mob.m_21573_().m_26575_().setCanFloat(true); }
    /**
     * Only water counts, while Minecraft also checks the fluid height and floats in lava.
     */
    @Override public boolean m_8036_() { return mob.m_20069_(); }
    @Override public boolean requiresUpdateEveryTick() { return true; }
    @Override public void m_8037_() { if (mob.m_217043_().m_188501_() < 0.8f) mob.getJumpControl().jump(); }
}
