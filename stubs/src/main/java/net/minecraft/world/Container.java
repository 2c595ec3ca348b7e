// Stand-in for Minecraft's Container: numbered item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container extends Clearable {
    int getContainerSize();
    ItemStack m_8020_(int slot); // getItem
}
