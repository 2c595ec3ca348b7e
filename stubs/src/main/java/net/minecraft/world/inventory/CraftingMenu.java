// Stand-in for Minecraft's CraftingMenu: a crafting-table menu bound to a level position (grid not modelled).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CraftingMenu extends AbstractContainerMenu {
    private static final MenuType<CraftingMenu> TYPE = new MenuType<>((id, inv) -> new CraftingMenu(id, inv, ContainerLevelAccess.m_39289_(null, null)));
    protected final ContainerLevelAccess access;

    public CraftingMenu(int id, Inventory inv, ContainerLevelAccess access) { super(TYPE, id); this.access = access; }

    @Override public ItemStack m_7648_(Player player, int slot) { return ItemStack.f_41583_; }
    /**
     * Always true here; Minecraft checks that the table remains and that the player is near.
     */
    @Override public boolean m_6875_(Player player) { return true; }
}
