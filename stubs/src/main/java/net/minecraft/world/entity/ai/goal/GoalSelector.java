// Stand-in for Minecraft's GoalSelector: starts usable goals by priority where their flags are free, stops and ticks them.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Collectors;

public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);
    private final EnumSet<Goal.Flag> disabled = EnumSet.noneOf(Goal.Flag.class);
    private int ticks;

    public void m_25352_(int priority, Goal g) { goals.add(new WrappedGoal(priority, g)); } // addGoal
    public void removeGoal(Goal g) {
        for (WrappedGoal w : goals) if (w.getGoal() == g && w.isRunning()) w.m_8041_();
        goals.removeIf(w -> w.getGoal() == g);
    }
    public void removeAllGoals(java.util.function.Predicate<Goal> p) {
        for (WrappedGoal w : goals) if (p.test(w.getGoal()) && w.isRunning()) w.m_8041_();
        goals.removeIf(w -> p.test(w.getGoal()));
    }
    public Set<WrappedGoal> getAvailableGoals() { return goals; }
    public List<WrappedGoal> running() { return goals.stream().filter(WrappedGoal::isRunning).collect(Collectors.toList()); }
    public void disableControlFlag(Goal.Flag f) { disabled.add(f); }
    public void enableControlFlag(Goal.Flag f) { disabled.remove(f); }

    /** one tick: every other tick re-plans (stop what can't continue, start what can use by priority), then ticks running goals */
    public void tick() {
        // This selector counts its own ticks and re-plans on even calls, starting with the first;
        // in Minecraft the mob's AI step decides between a full tick and ticking only the running
        // goals.
        boolean plan = ticks++ % 2 == 0;
        if (plan) {
            for (WrappedGoal w : goals) if (w.isRunning() && (w.getFlags().stream().anyMatch(disabled::contains) || !w.m_8045_())) w.m_8041_();
            locked.entrySet().removeIf(e -> !e.getValue().isRunning());
            List<WrappedGoal> sorted = new ArrayList<>(goals);
            sorted.sort(Comparator.comparingInt(WrappedGoal::getPriority));
            for (WrappedGoal w : sorted) {
                if (w.isRunning() || w.getFlags().stream().anyMatch(disabled::contains)) continue;
                boolean free = true;
                for (Goal.Flag f : w.getFlags()) { WrappedGoal o = locked.get(f); if (o != null && o.isRunning() && !o.canBeReplacedBy(w)) { free = false; break; } }
                if (!free || !w.m_8036_()) continue;
                for (Goal.Flag f : w.getFlags()) { WrappedGoal o = locked.get(f); if (o != null && o.isRunning()) o.m_8041_(); locked.put(f, w); }
                w.m_8056_();
            }
        }
        for (WrappedGoal w : goals) if (w.isRunning() && (plan || w.requiresUpdateEveryTick())) w.m_8037_();
    }
}
