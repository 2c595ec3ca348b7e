// Stand-in for Minecraft's FollowParentGoal: a baby walks after the nearest adult of its kind.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    private final Animal animal;
    private Animal parent;
    private final double speed;
    private int delay;
    public FollowParentGoal(Animal animal, double speed) { this.animal = animal; this.speed = speed; }
    @Override public boolean m_8036_() {
        if (animal.getAge() >= 0) return false;
        Animal best = null; double bd = Double.MAX_VALUE;
        // Searches 8 blocks in every direction, while Minecraft's box reaches only 4 up and down.
        for (Animal a : animal.m_9236_().m_45976_(animal.getClass(), animal.m_20191_().m_82400_(8))) { if (a.getAge() >= 0 && animal.m_20280_(a) < bd) { bd = animal.m_20280_(a); best = a; } }
        if (best == null || bd < 9) return false;
        parent = best; return true;
    }
    @Override public boolean m_8045_() { return animal.getAge() < 0 && parent.m_6084_() && animal.m_20280_(parent) >= 9 && animal.m_20280_(parent) <= 256; }
    @Override public void m_8056_() { delay = 0; }
    @Override public void m_8041_() { parent = null; }
    @Override public void m_8037_() { if (--delay <= 0) { delay = m_183277_(10); animal.m_21573_().m_5624_(parent, speed); } }
}
