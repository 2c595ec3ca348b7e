// Stand-in for Minecraft's OpenDoorGoal: lets the mob's navigation pass and open doors (the stand-in walks straight lines).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends Goal {
    private final Mob mob;
    private final boolean close_door;
    public OpenDoorGoal(Mob mob, boolean close_door) { this.mob = mob; this.close_door = close_door; mob.m_21573_().m_26575_().m_77355_(true); }
    @Override public boolean m_8036_() { return false; }
}
