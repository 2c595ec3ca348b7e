// Stand-in for Minecraft's DoorBlock: two halves; opens by hand when its set type allows it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;

public class DoorBlock extends Block {
    private final BlockSetType type;

    public DoorBlock(BlockBehaviour.Properties props, BlockSetType type) {
        super(props);
        this.type = type;
        m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH).m_61124_(BlockStateProperties.f_61446_, false).m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.LOWER));
    }

    /**
     * Only facing, open and half, unlike Minecraft's DoorBlock, which also has hinge and powered
     * properties.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61374_, BlockStateProperties.f_61446_, BlockStateProperties.f_61401_); }
    @Override public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockPos pos = ctx.m_8083_();
        if (pos.m_123342_() >= ctx.m_43725_().m_151558_() - 1 || !ctx.m_43725_().m_8055_(pos.m_7494_()).m_60629_(ctx)) return null;
        return m_49966_().m_61124_(BlockStateProperties.f_61374_, ctx.m_8125_());
    }
    @Override public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        level.m_7731_(pos.m_7494_(), state.m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER), 3);
    }
    /**
     * Unlike Minecraft, toggling here plays no sound and fires no game event.
     */
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!type.f_278463_()) return InteractionResult.PASS;
        boolean open = !state.m_61143_(BlockStateProperties.f_61446_);
        BlockPos other = state.m_61143_(BlockStateProperties.f_61401_) == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61446_, open), 10);
        BlockState o = level.m_8055_(other);
        if (o.m_60713_(this)) level.m_7731_(other, o.m_61124_(BlockStateProperties.f_61446_, open), 10);
        return InteractionResult.m_19078_(level.m_5776_());
    }
    public BlockSetType type() { return type; }
}
