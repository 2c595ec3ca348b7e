// Stand-in for JEI's IRecipeRegistration: only the members this mod calls.
package mezz.jei.api.registration;

import java.util.List;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.network.chat.Component;

public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> type, List<T> recipes);
    IIngredientManager getIngredientManager();
    <V> void addIngredientInfo(V ingredient, IIngredientType<V> type, Component... descriptions);
}
