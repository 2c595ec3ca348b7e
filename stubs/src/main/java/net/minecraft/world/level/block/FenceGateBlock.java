// Stand-in for Minecraft's FenceGateBlock: faces the placer, opens by hand.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.BlockHitResult;

public class FenceGateBlock extends HorizontalDirectionalBlock {
    private final WoodType wood;

    public FenceGateBlock(BlockBehaviour.Properties props, WoodType wood) {
        super(props);
        this.wood = wood;
        m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61446_, false));
    }

    /**
     * Registers only FACING and OPEN; Minecraft's gate also has POWERED and IN_WALL.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_54117_, BlockStateProperties.f_61446_); }
    @Override public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_().m_61124_(f_54117_, ctx.m_8125_()); }
    /**
     * Only flips OPEN; Minecraft's gate also turns away from the player on opening and plays a
     * sound.
     */
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        level.m_7731_(pos, state.m_61122_(BlockStateProperties.f_61446_), 10);
        return InteractionResult.m_19078_(level.m_5776_());
    }
    public WoodType woodType() { return wood; }
}
