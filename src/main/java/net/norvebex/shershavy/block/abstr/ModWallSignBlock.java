/*
 * Wall sign that creates this mod's ModSignBlockEntity, the same entity type as
 * ModStandingSignBlock, instead of the parent's own entity.
 */
package net.norvebex.shershavy.block.abstr;

import net.norvebex.shershavy.block.entity.ModSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWallSignBlock extends WallSignBlock {
    public ModWallSignBlock(Properties props, WoodType woodType) {
        super(props, woodType);
    }

    /**
     * Called with the position and state of each new sign block; returns a new entity every time,
     * so no entity is shared between signs.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ModSignBlockEntity(pos, state);
    }
}
