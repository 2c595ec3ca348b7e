// Stand-in for Forge's IContainerFactory: builds a menu on the client from the extra data the server sent.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

@FunctionalInterface
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    T create(int windowId, Inventory inv, FriendlyByteBuf data);

    /** Without explicit data: the extra data of the last menu the server opened (what the client received). */
    @Override default T create(int windowId, Inventory inv) { return create(windowId, inv, NetworkHooks.lastExtraData()); }
}
