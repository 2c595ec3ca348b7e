/*
 * A block item that can also be worn in the head slot. m_40402_ reports HEAD, and a right-click
 * goes through Equipable's m_269277_ with this item instead of BlockItem's default.
 */
package net.norvebex.shershavy.item.abstr;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class HeadDecorItem extends BlockItem implements Equipable {

    public HeadDecorItem(Block block, Item.Properties properties) {
        // The given properties get m_41487_(1) before they are passed to BlockItem.
        super(block, properties.m_41487_(1));
    }

    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.HEAD;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return m_269277_(this, level, player, hand);
    }
}
