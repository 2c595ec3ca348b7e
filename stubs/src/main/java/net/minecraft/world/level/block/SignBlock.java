// Stand-in for Minecraft's SignBlock: a wooden sign holding a sign block entity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Has no use handler; Minecraft's sign edits, dyes and waxes there.
 */
public abstract class SignBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    private final WoodType type;

    protected SignBlock(BlockBehaviour.Properties props, WoodType type) { super(props); this.type = type; }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SignBlockEntity(pos, state); }
    // type
    public WoodType m_247329_() { return type; }
}
