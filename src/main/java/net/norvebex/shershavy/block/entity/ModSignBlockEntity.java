/*
 * Subclasses the vanilla sign block entity so that it is created with, and reports, the mod's own
 * registered sign type, so that the game pairs it with the mod's sign blocks.
 */
package net.norvebex.shershavy.block.entity;

import net.norvebex.shershavy.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModSignBlockEntity extends SignBlockEntity
{
    public ModSignBlockEntity(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.sign.get(), pos, state);
    }

    @Override
    public BlockEntityType<?> m_58903_()
    {
        return ModBlockEntities.sign.get();
    }
}
