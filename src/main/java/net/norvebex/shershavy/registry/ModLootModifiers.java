/*
 * Registers the codec that lets global loot modifiers of type shershavy:add_item decode into an
 * AddItemModifier. Register must attach reg to the mod bus.
 */
package net.norvebex.shershavy.registry;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.norvebex.shershavy.loot.AddItemModifier;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
  public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> reg = DeferredRegister.create(
    ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "shershavy"
  );

  /**
   * Accepts only a supplier of AddItemModifier's codec, so AddItemModifier.codec has to be a
   * Supplier, and it runs at registration.
   */
  private static RegistryObject<Codec<? extends IGlobalLootModifier>> reg(String name, Supplier<Codec<AddItemModifier>> value) {
    return reg.register(name, value);
  }

  public static final RegistryObject<Codec<? extends IGlobalLootModifier>> add_item =
    reg("add_item", AddItemModifier.codec);

  public static void Register(IEventBus eventBus) {
    reg.register(eventBus);
  }
}
