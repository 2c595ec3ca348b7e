/*
 * Registers the serializer for magic table recipes under the id "shershavy:magic_table", so Forge
 * can read and write those recipes. Register hooks the register onto the mod bus.
 */
package net.norvebex.shershavy.registry;

import java.util.function.Supplier;

import net.norvebex.shershavy.recipe.MagicTableRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> reg =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "shershavy");

    /**
     * The supplier returns the shared Serializer.instance, so the registry and the recipe class
     * use one serializer object.
     */
    public static final RegistryObject<RecipeSerializer<MagicTableRecipe>> magic_table = reg("magic_table", () -> MagicTableRecipe.Serializer.instance);

    /**
     * T links the recipe type to the returned handle, so magic_table stays typed as a serializer
     * of MagicTableRecipe.
     */
    private static <T extends Recipe<?>>RegistryObject<RecipeSerializer<T>> reg(String name, Supplier<RecipeSerializer<T>> value) {
        return reg.register(name, value);
    }

    public static void Register(IEventBus bus) {
        reg.register(bus);
    }
}
