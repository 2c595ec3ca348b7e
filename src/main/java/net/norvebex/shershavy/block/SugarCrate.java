/*
 * Barrel block with properties copied from the registered sugar block, whose block entity is a
 * plain BarrelBlockEntity that differs only in its shown name.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class SugarCrate extends BarrelBlock {
    public SugarCrate()
    {
        super(Properties.m_60926_(ModBlocks.sugar_block.get()));
    }
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Anonymous subclass so only the name changes; the barrel's own entity type and storage
        // are kept.
        return new BarrelBlockEntity(pPos, pState)
        {
            @Override
            protected @NotNull Component m_6820_() {
                // Every crate gets the same Component, built by m_237115_ from this key.
                return Component.m_237115_("block_provider.shershavy.sugar_crate");
            }
        };
    }
}
