// Stand-in for Minecraft's SmithingTransformRecipeBuilder: template + base + addition to an item.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder extends RecipeBuilder<SmithingTransformRecipeBuilder> {
    private final Ingredient template, base, addition;

    SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        super(category, result);
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    /** smithing */
    public static SmithingTransformRecipeBuilder m_266555_(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
    }

    /** unlocks */
    public SmithingTransformRecipeBuilder m_266439_(String name, CriterionTriggerInstance criterion) { return m_126132_(name, criterion); }

    /** save */
    public void m_266371_(Consumer<FinishedRecipe> writer, ResourceLocation id) { m_126140_(writer, id); }

    @Override
    protected JsonObject recipe() {
        JsonObject o = start("minecraft:smithing_transform", false);
        o.add("template", ingredient(template));
        o.add("base", ingredient(base));
        o.add("addition", ingredient(addition));
        o.add("result", item(result, 1));
        return o;
    }
}
