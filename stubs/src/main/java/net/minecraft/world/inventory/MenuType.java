// Stand-in for Minecraft's MenuType: the registered kind of a menu and its client-side factory.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }

    /** Builds the menu the way the client does when the server opens it (stand-in host hook). */
    public T create(int id, Inventory inv) { return constructor.create(id, inv); }

    @FunctionalInterface
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inv);
    }
}
