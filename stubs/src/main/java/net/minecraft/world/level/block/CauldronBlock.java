// Stand-in for Minecraft's CauldronBlock: the empty cauldron.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The caller supplies the map; the game's cauldron fixes it.
 */
public class CauldronBlock extends AbstractCauldronBlock {
    public CauldronBlock(BlockBehaviour.Properties props, Map<Item, CauldronInteraction> interactions) { super(props, interactions); }
    @Override public boolean m_142596_(BlockState state) { return false; }
}
