// Stand-in for Minecraft's AbstractCauldronBlock: right-click looks the held item up in the cauldron's interaction map.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * An item missing from the map gives PASS, which matches the game, whose cauldron maps default to
 * a passing interaction.
 */
public abstract class AbstractCauldronBlock extends Block {
    private final Map<Item, CauldronInteraction> interactions;

    public AbstractCauldronBlock(BlockBehaviour.Properties props, Map<Item, CauldronInteraction> interactions) {
        super(props);
        this.interactions = interactions;
    }

    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        CauldronInteraction i = interactions.get(stack.m_41720_());
        return i == null ? InteractionResult.PASS : i.m_175710_(state, level, pos, player, hand, stack);
    }
    // isFull
    public abstract boolean m_142596_(BlockState state);
}
