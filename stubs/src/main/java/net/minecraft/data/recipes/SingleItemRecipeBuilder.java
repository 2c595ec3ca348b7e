// Stand-in for Minecraft's SingleItemRecipeBuilder: one ingredient to a counted result (stonecutting).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.data.Ids;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends RecipeBuilder<SingleItemRecipeBuilder> {
    private final String type;
    private final Ingredient ingredient;
    private final int count;

    SingleItemRecipeBuilder(String type, RecipeCategory category, Ingredient ingredient, ItemLike result, int count) {
        super(category, result);
        this.type = type;
        this.ingredient = ingredient;
        this.count = count;
    }

    /** stonecutting */
    public static SingleItemRecipeBuilder m_246944_(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        return new SingleItemRecipeBuilder("minecraft:stonecutting", category, ingredient, result, count);
    }

    @Override
    protected JsonObject recipe() {
        JsonObject o = start(type, false);
        o.add("ingredient", ingredient(ingredient));
        o.addProperty("result", Ids.item(result));
        o.addProperty("count", count);
        return o;
    }
}
