// Stand-in for Minecraft's RecipeType: the kind of a recipe; recipes are grouped by this instance.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<AbstractCookingRecipe> f_44108_ = simple("smelting"); // SMELTING

    static <T extends Recipe<?>> RecipeType<T> simple(String name) { // stand-in helper: a named type
        return new RecipeType<>() { @Override public String toString() { return name; } };
    }
}
