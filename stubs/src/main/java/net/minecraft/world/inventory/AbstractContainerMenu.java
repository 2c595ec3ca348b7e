// Stand-in for Minecraft's AbstractContainerMenu: a menu with its id and type; slots are not modelled.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final int f_38840_; // containerId
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> type, int id) { this.menuType = type; this.f_38840_ = id; }

    public MenuType<?> getType() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    public abstract ItemStack m_7648_(Player player, int slot); // quickMoveStack
    public abstract boolean m_6875_(Player player); // stillValid

    /** checkContainerSize: the container must have at least min slots. */
    protected static void m_38869_(Container container, int min) {
        if (container.getContainerSize() < min) throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected " + min);
    }

    /** stillValid: the block is still at the menu's position and the player is within 8 blocks of it. */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).m_60713_(block)
            && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0).orElse(true);
    }
}
