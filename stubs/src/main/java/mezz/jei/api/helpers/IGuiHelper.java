// Stand-in for JEI's IGuiHelper: makes drawables; only the members this mod calls.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

public interface IGuiHelper {
    IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height);
    <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
}
