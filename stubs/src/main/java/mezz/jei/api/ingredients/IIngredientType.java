// Stand-in for JEI's IIngredientType: a kind of ingredient, by its class.
package mezz.jei.api.ingredients;

@FunctionalInterface
public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
