// Host side of the JEI stand-in: runs a plugin's registrations and records them so they can be read back.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiRecorder implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper, IIngredientManager {
    public record Texture(ResourceLocation texture, int u, int v, int width, int height, int texWidth, int texHeight) implements IDrawableStatic {
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
    }
    public record IngredientDrawable(IIngredientType<?> type, Object ingredient) implements IDrawable {
        @Override public int getWidth() { return 16; }
        @Override public int getHeight() { return 16; }
    }
    public record Info(Object ingredient, IIngredientType<?> type, List<Component> lines) {}
    public static final class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role; public final int x, y;
        public final List<Ingredient> ingredients = new ArrayList<>();
        Slot(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }
        @Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { ingredients.add(ingredient); return this; }
    }
    /** Records the slots a category lays out for one recipe. */
    public static final class Layout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();
        @Override public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) { Slot s = new Slot(role, x, y); slots.add(s); return s; }
    }

    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final List<Info> infos = new ArrayList<>();

    /** Runs the plugin's category then recipe registration against this recorder. */
    public JeiRecorder run(IModPlugin plugin) {
        // Only these two plugin phases run, categories before recipes as JEI also orders them;
        // JEI's other registration calls on a plugin, such as item subtypes or GUI handlers, are
        // never made here.
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
        return this;
    }

    /**
     * Categories are appended with no check, so two categories with the same recipe type are both
     * kept, while JEI rejects the repeated recipe type with an IllegalArgumentException.
     */
    @Override public void addRecipeCategories(IRecipeCategory<?>... cs) { categories.addAll(List.of(cs)); }
    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IGuiHelper getGuiHelper() { return this; }

    @Override public IDrawableBuilder drawableBuilder(ResourceLocation tex, int u, int v, int w, int h) {
        return new IDrawableBuilder() {
            int tw = 256, th = 256;
            @Override public IDrawableBuilder setTextureSize(int width, int height) { tw = width; th = height; return this; }
            @Override public IDrawableStatic build() { return new Texture(tex, u, v, w, h, tw, th); }
        };
    }
    @Override public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new IngredientDrawable(type, ingredient); }

    @Override public <T> void addRecipes(RecipeType<T> type, List<T> list) { recipes.computeIfAbsent(type, k -> new ArrayList<>()).addAll(list); }
    @Override public IIngredientManager getIngredientManager() { return this; }
    @Override public <V> void addIngredientInfo(V ingredient, IIngredientType<V> type, Component... lines) { infos.add(new Info(ingredient, type, List.of(lines))); }

    @SuppressWarnings("unchecked")
    @Override public <V> Optional<IIngredientType<V>> getIngredientTypeChecked(Class<? extends V> c) {
        // Only the exact ItemStack class maps to a type here, and any other class, a subclass
        // included, gives empty, whereas JEI looks the class up among every registered ingredient
        // type.
        return c == VanillaTypes.ITEM_STACK.getIngredientClass() ? Optional.of((IIngredientType<V>) VanillaTypes.ITEM_STACK) : Optional.empty();
    }
}
