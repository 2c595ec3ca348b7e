// Stand-in for Minecraft's LayeredCauldronBlock: a cauldron with LEVEL 1..3 that empties to the plain cauldron.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends AbstractCauldronBlock {
    // LEVEL
    public static final IntegerProperty f_153514_ = BlockStateProperties.f_61418_;
    /**
     * Kept but never tested; Minecraft checks it when rain or snow fills the cauldron.
     */
    private final Predicate<Biome.Precipitation> fillPredicate;

    public LayeredCauldronBlock(BlockBehaviour.Properties props, Predicate<Biome.Precipitation> fillPredicate, Map<Item, CauldronInteraction> interactions) {
        super(props, interactions);
        this.fillPredicate = fillPredicate;
        m_49959_(f_49792_.m_61090_().m_61124_(f_153514_, 1));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_153514_); }
    @Override public boolean m_142596_(BlockState state) { return state.m_61143_(f_153514_) == 3; }

    // lowerFillLevel: one level less, or the empty cauldron at zero
    public static void m_153559_(BlockState state, Level level, BlockPos pos) {
        int l = state.m_61143_(f_153514_) - 1;
        // Minecraft also sends a block-change game event after this set.
        level.m_46597_(pos, l == 0 ? Blocks.f_50256_.m_49966_() : state.m_61124_(f_153514_, l));
    }
}
