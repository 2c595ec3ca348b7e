// Stand-in for Minecraft's LevelTickAccess: the scheduled ticks of a level (used by Level only).
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
    // willTickThisTick
    boolean m_183582_(BlockPos pos, T type);
    // hasScheduledTick
    boolean m_183588_(BlockPos pos, T type);
}
