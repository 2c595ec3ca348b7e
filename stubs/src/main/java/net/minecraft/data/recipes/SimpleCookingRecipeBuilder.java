// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a furnace-like recipe (type from its serializer), experience and time.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.data.Ids;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder extends RecipeBuilder<SimpleCookingRecipeBuilder> {
    private final Ingredient ingredient;
    private final float experience;
    private final int time;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;

    SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int time, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        super(category, result);
        this.ingredient = ingredient;
        this.experience = experience;
        this.time = time;
        this.serializer = serializer;
    }

    /** generic */
    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int time, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, time, serializer);
    }

    @Override
    protected JsonObject recipe() {
        JsonObject o = start(String.valueOf(ForgeRegistries.RECIPE_SERIALIZERS.getKey(serializer)), false);
        // This stub picks "blocks" for block items and "misc" for everything else, ignoring the
        // serializer; Minecraft also uses "food" for edible smelting results and for smoking and
        // campfire recipes.
        o.addProperty("category", result instanceof BlockItem ? "blocks" : "misc");
        o.addProperty("cookingtime", time);
        o.addProperty("experience", experience);
        o.add("ingredient", ingredient(ingredient));
        o.addProperty("result", Ids.item(result));
        return o;
    }
}
