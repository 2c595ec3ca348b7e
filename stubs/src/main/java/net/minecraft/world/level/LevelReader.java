// Stand-in for Minecraft's LevelReader: block access plus heights, biomes, chunks, light and collisions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface LevelReader extends BlockGetter {
    // isClientSide
    boolean m_5776_();
    // getMaxBuildHeight
    default int m_151558_() { return 320; }
    // getMinBuildHeight
    default int m_141937_() { return -64; }
    // isOutsideBuildHeight
    default boolean m_151570_(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_(); }
    // getBiome
    Holder<Biome> m_204166_(BlockPos pos);
    // getChunk(x, z, status, require): a view of that chunk
    default ChunkAccess m_6522_(int x, int z, ChunkStatus status, boolean require) { return new ChunkAccess(this, x, z); }
    // hasChunkAt: every position is loaded in the stand-in
    default boolean m_46805_(BlockPos pos) { return !m_151570_(pos); }
    // isWaterAt
    default boolean m_46801_(BlockPos pos) { return m_6425_(pos).m_76152_() == Fluids.f_76193_; }
    // isEmptyBlock
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    // getBrightness: sky light is full; block light is what the block there gives off
    default int m_45517_(LightLayer layer, BlockPos pos) { return layer == LightLayer.SKY ? 15 : m_8055_(pos).m_60791_(); }
    // getMaxLocalRawBrightness
    default int m_46803_(BlockPos pos) { return Math.max(m_45517_(LightLayer.SKY, pos), m_45517_(LightLayer.BLOCK, pos)); }

    // getBlockCollisions: the collision shapes (moved into place) of blocks that overlap the box
    default Iterable<VoxelShape> m_186431_(Entity entity, AABB box) {
        List<VoxelShape> out = new ArrayList<>();
        VoxelShape area = Shapes.m_83064_(box);
        int x0 = (int) Math.floor(box.f_82288_), x1 = (int) Math.floor(box.f_82291_ - 1e-7);
        int y0 = (int) Math.floor(box.f_82289_), y1 = (int) Math.floor(box.f_82292_ - 1e-7);
        int z0 = (int) Math.floor(box.f_82290_), z1 = (int) Math.floor(box.f_82293_ - 1e-7);
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) {
            BlockPos p = new BlockPos(x, y, z);
            BlockState s = m_8055_(p);
            if (s.m_60795_()) continue;
            VoxelShape shape = s.m_60812_(this, p);
            if (shape.m_83281_()) continue;
            VoxelShape moved = shape.m_83216_(x, y, z);
            if (Shapes.m_83157_(moved, area, BooleanOp.f_82689_)) out.add(moved);
        }
        return out;
    }
    // noCollision(entity, box): no block collides with the box
    default boolean m_45756_(Entity entity, AABB box) { return !m_186431_(entity, box).iterator().hasNext(); }
    // noCollision(box)
    default boolean m_45772_(AABB box) { return m_45756_(null, box); }
}
