/*
 * Declares six painting variants in the "shershavy" namespace and queues them in one deferred
 * register. Register attaches that register to a mod event bus so Forge adds the variants when
 * painting variants are registered.
 */
package net.norvebex.shershavy.registry;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPaintings {
    public static DeferredRegister<PaintingVariant> reg = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "shershavy");

    /**
     * Sizes are in pixels at 16 per block, so 48 by 64 makes a painting 3 blocks wide and 4 blocks
     * tall.
     */
    public static RegistryObject<PaintingVariant> volt = reg("volt", new PaintingVariant(48, 64));
    public static RegistryObject<PaintingVariant> long_chicken = reg("long_chicken", new PaintingVariant(64, 64));

    public static RegistryObject<PaintingVariant> damik = reg("damik", new PaintingVariant(64, 64));
    public static RegistryObject<PaintingVariant> lorax = reg("lorax", new PaintingVariant(48, 64));
    public static RegistryObject<PaintingVariant> soldier = reg("soldier", new PaintingVariant(48, 48));

    /**
     * 112 by 240 pixels works out to a painting 7 blocks wide and 15 blocks tall.
     */
    public static RegistryObject<PaintingVariant> green_man = reg("green_man", new PaintingVariant(112, 240));

    /**
     * The variant is built when the class loads, and the supplier hands back that same instance.
     */
    private static RegistryObject<PaintingVariant> reg(String name, PaintingVariant value) {
        return reg.register(name, () -> value);
    }

    public static void Register(IEventBus bus) {
        reg.register(bus);
    }
}
