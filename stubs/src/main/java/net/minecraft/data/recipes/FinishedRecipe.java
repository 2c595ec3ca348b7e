// Stand-in for Minecraft's FinishedRecipe: a built recipe with its id and its unlock advancement, ready to write.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation id, JsonObject recipe, ResourceLocation advancementId, JsonObject advancement) {}
