// Stand-in for Minecraft's BreedGoal: an animal in love walks to a mate it can breed with; after 60 ticks together they make offspring.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal animal;
    protected Animal partner;
    private final double speed;
    private int love_time;
    public BreedGoal(Animal animal, double speed) { this.animal = animal; this.speed = speed; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    @Override public boolean m_8036_() { if (!animal.m_27593_()) return false; partner = free_partner(); return partner != null; }
    @Override public boolean m_8045_() { return partner.m_6084_() && partner.m_27593_() && love_time < 60; }
    @Override public void m_8041_() { partner = null; love_time = 0; }
    @Override public void m_8037_() {
        animal.m_21563_().m_24960_(partner, 10f, animal.m_8132_());
        animal.m_21573_().m_5624_(partner, speed);
        love_time++;
        if (love_time >= m_183277_(60) && animal.m_20280_(partner) < 9.0) breed();
    }
    private Animal free_partner() {
        Animal best = null; double bd = Double.MAX_VALUE;
        // Any same-class animal in the box grown by 8 is a candidate, while Minecraft's goal also
        // filters by non-combat targeting with range 8.
        for (Animal a : animal.m_9236_().m_45976_(animal.getClass(), animal.m_20191_().m_82400_(8))) {
            if (animal.m_7848_(a) && animal.m_20280_(a) < bd) { bd = animal.m_20280_(a); best = a; }
        }
        return best;
    }
    protected void breed() { if (animal.m_9236_() instanceof ServerLevel sl) animal.spawnChildFromBreeding(sl, partner); }
}
