// Stand-in for Minecraft's ChunkAccess: a 16x16 column view onto a level's blocks.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess implements BlockGetter {
    private final BlockGetter level;
    private final int x, z;

    public ChunkAccess(BlockGetter level, int x, int z) { this.level = level; this.x = x; this.z = z; }

    /**
     * Any position reads from the level; a real chunk holds only its column.
     */
    @Override public BlockState m_8055_(BlockPos pos) { return level.m_8055_(pos); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return level.m_7702_(pos); }
    public int chunkX() { return x; }
    public int chunkZ() { return z; }
}
