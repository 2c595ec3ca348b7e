// Stand-in for Minecraft's ButtonBlock: pressing powers it for a number of ticks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

public class ButtonBlock extends Block {
    private final BlockSetType type;
    private final int ticksToStayPressed;
    private final boolean arrowsCanPress;

    public ButtonBlock(BlockBehaviour.Properties props, BlockSetType type, int ticks, boolean arrowsCanPress) {
        super(props);
        this.type = type; this.ticksToStayPressed = ticks; this.arrowsCanPress = arrowsCanPress;
        m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61372_, Direction.UP).m_61124_(BlockStateProperties.f_61448_, false));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61372_, BlockStateProperties.f_61448_); }
    @Override public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_().m_61124_(BlockStateProperties.f_61372_, ctx.m_43719_()); }
    /**
     * Unlike Minecraft's ButtonBlock, pressing here plays no click sound and fires no game event.
     */
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (state.m_61143_(BlockStateProperties.f_61448_)) return InteractionResult.CONSUME;
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61448_, true), 3);
        level.m_186460_(pos, this, ticksToStayPressed);
        return InteractionResult.m_19078_(level.m_5776_());
    }
    @Override public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(BlockStateProperties.f_61448_)) level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61448_, false), 3);
    }
    @Override public boolean m_7278_(BlockState state) { return true; }
    @Override public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return state.m_61143_(BlockStateProperties.f_61448_) ? 15 : 0; }
    public int ticksToStayPressed() { return ticksToStayPressed; }
    /**
     * Only stored: this stub has no entity-inside handling, so arrows never press it, unlike
     * Minecraft.
     */
    public boolean arrowsCanPress() { return arrowsCanPress; }
    public BlockSetType type() { return type; }
}
