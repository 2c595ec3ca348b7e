// Stand-in for Minecraft's SignBlockEntity: the block entity of a sign (its text is not modelled).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    // the type vanilla signs use (not registered by this mod)
    private static final BlockEntityType<SignBlockEntity> SIGN = BlockEntityType.Builder.<SignBlockEntity>m_155273_(SignBlockEntity::new).m_58966_(null);

    public SignBlockEntity(BlockPos pos, BlockState state) { this(SIGN, pos, state); }
    public SignBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
