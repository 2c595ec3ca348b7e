// Stand-in for Minecraft's FlyingPathNavigation: straight-line flight in three dimensions.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) { super(mob, level); }
    @Override protected boolean vertical() { return true; }
    @Override protected double arrive_dist() { return Math.max(0.3, mob.m_20205_() * 0.5); }
    public void setCanPassDoors(boolean b) { m_26575_().m_77351_(b); }
    public void setCanOpenDoors(boolean b) { m_26575_().m_77355_(b); }
}
