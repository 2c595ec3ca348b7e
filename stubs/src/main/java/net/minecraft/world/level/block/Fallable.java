// Stand-in for Minecraft's Fallable: hooks for a block that falls as an entity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface Fallable {
    // onLand
    default void m_252963_(Level level, BlockPos pos, BlockState state, BlockState replaced, FallingBlockEntity falling) { }
    // onBrokenAfterFall
    default void m_142525_(Level level, BlockPos pos, FallingBlockEntity falling) { }
    // getFallDamageSource
    default DamageSource m_252932_(Entity entity) { return entity.m_269291_().m_269341_(); }
}
