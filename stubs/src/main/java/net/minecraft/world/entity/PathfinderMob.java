// Stand-in for Minecraft's PathfinderMob: a mob that walks by its navigation.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
    public float getWalkTargetValue(BlockPos p) { return getWalkTargetValueAt(p, m_9236_()); }
    public float getWalkTargetValueAt(BlockPos p, LevelReader level) { return 0f; } // getWalkTargetValue(pos, level)
}
