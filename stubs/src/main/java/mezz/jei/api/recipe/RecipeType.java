// Stand-in for JEI's RecipeType: a recipe category's id and recipe class (value equality).
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {}
