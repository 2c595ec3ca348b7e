/*
 * Registers one menu type, radar_command_center, in the shershavy namespace through a
 * DeferredRegister that Register attaches to the mod bus.
 */
package net.norvebex.shershavy.registry;

import net.norvebex.shershavy.menu.RadarCommandCenterMenu;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
  public static final DeferredRegister<MenuType<?>> reg = DeferredRegister.create(
    ForgeRegistries.MENU_TYPES, "shershavy"
  );

  /**
   * IForgeMenuType.create wraps the factory so the client receives the extra FriendlyByteBuf sent
   * when the menu opens. The factory, here RadarCommandCenterMenu::new, must take the window id,
   * the inventory and that buffer.
   */
  private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> reg(String name, IContainerFactory<T> value) {
    return reg.register(name, () -> IForgeMenuType.create(value));
  }

  public static final RegistryObject<MenuType<RadarCommandCenterMenu>> radar_command_center =
    reg("radar_command_center", RadarCommandCenterMenu::new);

  public static void Register(IEventBus bus) {
    reg.register(bus);
  }
}
