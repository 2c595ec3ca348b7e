// Stand-in for Minecraft's RecipeProvider: collects the subclass's recipes (ids must be unique) and writes each with its unlock advancement.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.Ids;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    /** buildRecipes */
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    /**
     * This stub's run takes no CachedOutput, works synchronously and returns nothing, unlike
     * Minecraft's run, which takes a CachedOutput and returns a CompletableFuture.
     */
    public void run() throws IOException {
        Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();
        m_245200_(r -> {
            if (recipes.put(r.id(), r) != null) throw new IllegalStateException("Duplicate recipe " + r.id());
        });
        for (FinishedRecipe r : recipes.values()) {
            output.write(true, r.id(), "recipes", r.recipe());
            output.write(true, r.advancementId(), "advancements", r.advancement());
        }
    }

    /** getHasName: "has_" + the item's path */
    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }

    /** getItemName: the item's path */
    protected static String m_176632_(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_(); }

    /** getConversionRecipeName: "<result>_from_<ingredient>" */
    protected static String m_176517_(ItemLike result, ItemLike ingredient) { return m_176632_(result) + "_from_" + m_176632_(ingredient); }

    /** has: the item is in the inventory */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) { return inventory("items", Ids.item(item)); }

    /** has: an item of the tag is in the inventory */
    protected static CriterionTriggerInstance m_206406_(TagKey<Item> tag) { return inventory("tag", Ids.tag(tag)); }

    /** insideOf: the player stands in the block */
    protected static CriterionTriggerInstance m_125979_(Block block) {
        JsonObject c = new JsonObject();
        c.addProperty("block", Ids.block(block));
        return CriterionTriggerInstance.of("minecraft:enter_block", c);
    }

    private static CriterionTriggerInstance inventory(String key, String id) {
        JsonObject pred = new JsonObject();
        if (key.equals("items")) {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            a.add(id);
            pred.add("items", a);
        } else pred.addProperty("tag", id);
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        items.add(pred);
        JsonObject c = new JsonObject();
        c.add("items", items);
        return CriterionTriggerInstance.of("minecraft:inventory_changed", c);
    }
}
