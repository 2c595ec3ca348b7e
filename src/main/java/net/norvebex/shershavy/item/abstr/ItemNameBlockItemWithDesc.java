/*
 * An ItemNameBlockItem whose tooltip adds one gray line from the translation key "item." +
 * Utils.reg_loc(this) + ".desc", so each registered item reads its own key.
 */
package net.norvebex.shershavy.item.abstr;

import java.util.List;

import net.norvebex.shershavy.util.Utils;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class ItemNameBlockItemWithDesc extends ItemNameBlockItem {

    public ItemNameBlockItemWithDesc(Block block, Item.Properties props) {
        super(block, props);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag advanced) {
        // The key is built on each call from the item alone; the stack, level and flag are not
        // consulted.
        list.add(Component.m_237115_("item." + Utils.reg_loc(this) + ".desc").m_130940_(ChatFormatting.GRAY));
    }
}
