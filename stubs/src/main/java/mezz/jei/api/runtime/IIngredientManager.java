// Stand-in for JEI's IIngredientManager: only the type look-up this mod calls.
package mezz.jei.api.runtime;

import java.util.Optional;
import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientManager {
    <V> Optional<IIngredientType<V>> getIngredientTypeChecked(Class<? extends V> ingredientClass);
}
