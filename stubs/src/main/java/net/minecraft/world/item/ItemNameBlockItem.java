// Stand-in for Minecraft's ItemNameBlockItem: a block item named as an item (seeds, fruit).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties props) { super(block, props); }
}
