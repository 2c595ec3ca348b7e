/*
 * Ceiling hanging sign that creates this mod's ModHangingSignBlockEntity instead of the parent's
 * block entity, and keeps all other parent behaviour.
 */
package net.norvebex.shershavy.block.abstr;

import net.norvebex.shershavy.block.entity.ModHangingSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModHangingSignBlock extends CeilingHangingSignBlock {
    public ModHangingSignBlock(Properties props, WoodType woodType) {
        super(props, woodType);
    }

    /**
     * Called with the position and state of each new sign block; returns a new entity every time,
     * so no entity is shared between signs.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ModHangingSignBlockEntity(pos, state);
    }
}
