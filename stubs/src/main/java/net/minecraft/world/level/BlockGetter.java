// Stand-in for Minecraft's BlockGetter: read blocks, fluids and block entities by position; ray clip.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
    // getBlockEntity
    BlockEntity m_7702_(BlockPos pos);
    // getBlockState
    BlockState m_8055_(BlockPos pos);
    // getFluidState
    default FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    // getLightEmission
    default int m_7146_(BlockPos pos) { return m_8055_(pos).m_60791_(); }
    // clip: first block (or fluid) hit along the segment
    default BlockHitResult m_45547_(ClipContext ctx) { return ClipContext.clip(this, ctx); }
}
