// Stand-in for Minecraft's ShapedRecipeBuilder: pattern rows and keys; checked before saving.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, JsonElement> key = new LinkedHashMap<>();

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result);
        this.count = count;
    }

    /** shaped */
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result, 1); }

    /** shaped, with a count */
    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }

    /** pattern: one row; all rows must be as wide */
    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    /** define */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { return define(symbol, item(item, 1)); }

    /** define, with a tag */
    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { return define(symbol, tag(tag)); }

    private ShapedRecipeBuilder define(Character symbol, JsonElement ingredient) {
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(symbol, ingredient);
        return this;
    }

    @Override
    protected JsonObject recipe() {
        // This stub checks the pattern while building the JSON, but it accepts a pattern of a
        // single one-character row, which Minecraft rejects with a suggestion to make the recipe
        // shapeless.
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe of " + result);
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : rows)
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe of " + result + " uses undefined symbol '" + c + "'");
                unused.remove(c);
            }
        if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern of " + result);
        JsonObject o = start("minecraft:crafting_shaped", true);
        JsonObject k = new JsonObject();
        key.forEach((c, v) -> k.add(String.valueOf(c), v));
        o.add("key", k);
        JsonArray p = new JsonArray();
        rows.forEach(p::add);
        o.add("pattern", p);
        o.add("result", item(result, count));
        return o;
    }
}
