// Stand-in for Minecraft's WrappedGoal: a goal with its priority and running state.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean running;
    public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    public boolean canBeReplacedBy(WrappedGoal other) { return isInterruptable() && other.priority < priority; }
    @Override public boolean m_8036_() { return goal.m_8036_(); }
    @Override public boolean m_8045_() { return goal.m_8045_(); }
    @Override public boolean isInterruptable() { return goal.isInterruptable(); }
    @Override public void m_8056_() { if (!running) { running = true; goal.m_8056_(); } }
    @Override public void m_8041_() { if (running) { running = false; goal.m_8041_(); } }
    @Override public boolean requiresUpdateEveryTick() { return goal.requiresUpdateEveryTick(); }
    @Override public void m_8037_() { goal.m_8037_(); }
    @Override public java.util.EnumSet<Flag> getFlags() { return goal.getFlags(); }
    public boolean isRunning() { return running; }
    public int getPriority() { return priority; }
    public Goal getGoal() { return goal; }
    /**
     * Unlike Minecraft, which passes equals and hashCode to the wrapped goal, this stub keeps
     * identity equality.
     */
    @Override public String toString() { return priority + ":" + goal; }
}
