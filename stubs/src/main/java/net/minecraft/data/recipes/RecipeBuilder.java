// Stand-in for Minecraft's RecipeBuilder: the shared part of the recipe builders (unlock criteria, group, save with its advancement).
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.Ids;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    protected final RecipeCategory category;
    protected final Item result;
    protected final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    protected String group;

    protected RecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.m_5456_();
    }

    /** unlockedBy */
    @SuppressWarnings("unchecked")
    public B m_126132_(String name, CriterionTriggerInstance criterion) { criteria.put(name, criterion); return (B) this; }

    /** group */
    @SuppressWarnings("unchecked")
    public B m_126145_(String group) { this.group = group; return (B) this; }

    /** save, under the result item's id */
    public void m_176498_(Consumer<FinishedRecipe> writer) { m_126140_(writer, ForgeRegistries.ITEMS.getKey(result)); }

    /** save */
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject recipe = recipe();
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.folder() + "/" + id.m_135815_());
        writer.accept(new FinishedRecipe(id, recipe, advancementId, advancement(id)));
    }

    /** The recipe file's content. */
    protected abstract JsonObject recipe();

    private JsonObject advancement(ResourceLocation id) {
        JsonObject o = new JsonObject();
        o.addProperty("parent", "minecraft:recipes/root");
        JsonObject c = new JsonObject();
        criteria.forEach((k, v) -> c.add(k, v.toJson()));
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("recipe", id.toString());
        c.add("has_the_recipe", CriterionTriggerInstance.of("minecraft:recipe_unlocked", unlocked).toJson());
        o.add("criteria", c);
        JsonArray any = new JsonArray();
        c.keySet().forEach(any::add);
        JsonArray req = new JsonArray();
        req.add(any);
        o.add("requirements", req);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        o.add("rewards", rewards);
        o.addProperty("sends_telemetry_event", false);
        return o;
    }

    protected JsonObject start(String type, boolean crafting) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        if (crafting) o.addProperty("category", category.crafting);
        if (group != null && !group.isEmpty()) o.addProperty("group", group);
        return o;
    }

    protected static JsonObject item(ItemLike item, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("item", Ids.item(item));
        if (count > 1) o.addProperty("count", count);
        return o;
    }

    protected static JsonObject tag(net.minecraft.tags.TagKey<Item> tag) {
        JsonObject o = new JsonObject();
        o.addProperty("tag", Ids.tag(tag));
        return o;
    }

    /** An ingredient as JSON: one item alone, several as a list. */
    protected static com.google.gson.JsonElement ingredient(Ingredient ingredient) {
        JsonArray a = new JsonArray();
        // Expands the ingredient into its item stacks, so a tag ingredient is written as its item
        // list; Minecraft writes a tag value as a tag object.
        for (var stack : ingredient.m_43908_()) a.add(item(stack.m_41720_(), 1));
        return a.size() == 1 ? a.get(0) : a;
    }
}
