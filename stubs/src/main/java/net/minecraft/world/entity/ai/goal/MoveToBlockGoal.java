// Stand-in for Minecraft's MoveToBlockGoal: finds the nearest valid block in range and walks to it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob f_25598_; // mob
    public final double speedModifier;
    protected int f_25600_; // nextStartTick
    protected int tryTicks;
    protected BlockPos blockPos = new BlockPos(0, 0, 0);
    private boolean reached;
    private final int search_range, vertical_range;
    public MoveToBlockGoal(PathfinderMob mob, double speed, int range) { this(mob, speed, range, 1); }
    public MoveToBlockGoal(PathfinderMob mob, double speed, int range, int vertical) { f_25598_ = mob; speedModifier = speed; search_range = range; vertical_range = vertical; m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP)); }
    @Override public boolean m_8036_() {
        if (f_25600_ > 0) { f_25600_--; return false; }
        f_25600_ = m_6099_(f_25598_);
        return m_25626_();
    }
    protected int m_6099_(PathfinderMob mob) { return m_186073_(200 + mob.m_217043_().m_188503_(200)); } // nextStartTick
    @Override public boolean m_8045_() { return tryTicks >= -m_183277_(1200) && tryTicks <= m_183277_(1200) && m_6465_(f_25598_.m_9236_(), blockPos); }
    @Override public void m_8056_() { move(); tryTicks = 0; }
    protected void move() { f_25598_.m_21573_().m_26519_(blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 1, blockPos.m_123343_() + 0.5, speedModifier); }
    public double acceptedDistance() { return 1.0; }
    protected BlockPos getMoveToTarget() { return blockPos.m_7494_(); }
    @Override public boolean requiresUpdateEveryTick() { return true; }
    @Override public void m_8037_() {
        BlockPos t = getMoveToTarget();
        double dx = t.m_123341_() + 0.5 - f_25598_.m_20185_(), dy = t.m_123342_() - f_25598_.m_20186_(), dz = t.m_123343_() + 0.5 - f_25598_.m_20189_();
        if (dx * dx + dy * dy + dz * dz > acceptedDistance() * acceptedDistance()) { reached = false; tryTicks++; if (tryTicks % 40 == 0) move(); }
        else { reached = true; tryTicks--; }
    }
    protected boolean m_25625_() { return reached; } // isReachedTarget
    /** findNearestBlock: nearest valid position within the search ranges, closest first */
    protected boolean m_25626_() {
        BlockPos c = f_25598_.m_20183_();
        BlockPos best = null; double bd = Double.MAX_VALUE;
        for (int y = -vertical_range; y <= vertical_range; y++)
            for (int x = -search_range; x <= search_range; x++)
                for (int z = -search_range; z <= search_range; z++) {
                    BlockPos p = c.m_7918_(x, y - 1, z);
                    double d = p.m_123331_(c);
                    // Takes the exact nearest valid position and ignores the mob's home
                    // restriction, whereas Minecraft's goal takes the first valid position inside
                    // the restriction along a search that spirals out from the mob.
                    if (d < bd && m_6465_(f_25598_.m_9236_(), p)) { bd = d; best = p; }
                }
        if (best == null) return false;
        blockPos = best;
        return true;
    }
    protected abstract boolean m_6465_(LevelReader level, BlockPos pos); // isValidTarget
}
