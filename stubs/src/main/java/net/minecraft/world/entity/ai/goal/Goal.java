// Stand-in for Minecraft's Goal: a behaviour with control flags, run by a GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    public abstract boolean m_8036_(); // canUse
    public boolean m_8045_() { return m_8036_(); } // canContinueToUse
    public boolean isInterruptable() { return true; }
    public void m_8056_() {} // start
    public void m_8041_() {} // stop
    public boolean requiresUpdateEveryTick() { return false; }
    public void m_8037_() {} // tick
    public void m_7021_(EnumSet<Flag> f) { flags.clear(); flags.addAll(f); } // setFlags
    public EnumSet<Flag> getFlags() { return flags; }
    protected int m_183277_(int ticks) { return requiresUpdateEveryTick() ? ticks : m_186073_(ticks); } // adjustedTickDelay
    protected static int m_186073_(int ticks) { return (ticks + 1) / 2; } // reducedTickDelay (goals run every other tick)
    @Override public String toString() { return getClass().getSimpleName(); }
    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
