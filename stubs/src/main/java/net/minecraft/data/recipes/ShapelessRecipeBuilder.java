// Stand-in for Minecraft's ShapelessRecipeBuilder: a list of ingredients, each one slot.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder<ShapelessRecipeBuilder> {
    private final int count;
    private final JsonArray ingredients = new JsonArray();

    ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result);
        this.count = count;
    }

    /** shapeless */
    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result, 1); }

    /** shapeless, with a count */
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }

    /** requires */
    public ShapelessRecipeBuilder m_126209_(ItemLike item) { ingredients.add(item(item, 1)); return this; }

    /** requires, with a tag */
    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) { ingredients.add(tag(tag)); return this; }

    @Override
    protected JsonObject recipe() {
        JsonObject o = start("minecraft:crafting_shapeless", true);
        o.add("ingredients", ingredients.deepCopy());
        o.add("result", item(result, count));
        return o;
    }
}
