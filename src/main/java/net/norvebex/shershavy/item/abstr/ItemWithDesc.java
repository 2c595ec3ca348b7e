/*
 * A plain item with a one-line gray tooltip taken from the "item.<reg_loc>.desc" translation key.
 */
package net.norvebex.shershavy.item.abstr;

import java.util.List;

import net.norvebex.shershavy.util.Utils;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemWithDesc extends Item {
    public ItemWithDesc(Properties props) {
        super(props);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag advanced) {
        // Only the item decides the key, so every stack of it shows the same text.
        list.add(Component.m_237115_("item." + Utils.reg_loc(this) + ".desc").m_130940_(ChatFormatting.GRAY));
    }
}
