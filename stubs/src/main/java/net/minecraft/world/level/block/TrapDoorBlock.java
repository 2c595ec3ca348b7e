// Stand-in for Minecraft's TrapDoorBlock: OPEN toggles by hand when its set type allows it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.BlockHitResult;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    // OPEN
    public static final BooleanProperty f_57514_ = BlockStateProperties.f_61446_;
    private final BlockSetType type;

    public TrapDoorBlock(BlockBehaviour.Properties props, BlockSetType type) {
        super(props);
        this.type = type;
        m_49959_(m_49966_().m_61124_(f_54117_, Direction.NORTH).m_61124_(f_57514_, false).m_61124_(BlockStateProperties.f_61402_, Half.BOTTOM)
                .m_61124_(BlockStateProperties.f_61448_, false).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, f_57514_, BlockStateProperties.f_61402_, BlockStateProperties.f_61448_, BlockStateProperties.f_61362_);
    }
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!type.f_278463_()) return InteractionResult.PASS;
        // No sound and no water tick when waterlogged, which Minecraft adds here.
        level.m_7731_(pos, state.m_61122_(f_57514_), 2);
        return InteractionResult.m_19078_(level.m_5776_());
    }
    /**
     * Minecraft also takes the second branch when replacing the clicked block, opens and powers
     * when a neighbour signals, and sets WATERLOGGED.
     */
    @Override public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction face = ctx.m_43719_();
        BlockState s = m_49966_();
        if (face.m_122434_().m_122479_())
            return s.m_61124_(f_54117_, face).m_61124_(BlockStateProperties.f_61402_, ctx.m_43720_().f_82480_ - ctx.m_8083_().m_123342_() > 0.5 ? Half.TOP : Half.BOTTOM);
        return s.m_61124_(f_54117_, ctx.m_8125_().m_122424_()).m_61124_(BlockStateProperties.f_61402_, face == Direction.UP ? Half.BOTTOM : Half.TOP);
    }
    public BlockSetType type() { return type; }
}
