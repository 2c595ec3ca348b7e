/*
 * A two-slot recipe whose output comes from the result ingredient through Utils.random_item.
 * m_5818_ checks container slot 0 against base and slot 1 against ingredient. Type and Serializer
 * each hold one shared instance, which the recipe returns as its type and serializer. The
 * serializer builds the record from the JSON keys base, ingredient, min_count, max_count and
 * result, and writes the same fields to a buffer in a fixed order.
 */
package net.norvebex.shershavy.recipe;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record MagicTableRecipe(
  ResourceLocation id,
  Ingredient base, Ingredient ingredient, int min_count, int max_count,
  Ingredient result
) implements Recipe<Container> {
  public Ingredient get_ingredient() {
    return ingredient;
  }

  @Override
  public boolean m_5818_(Container container, Level level) {
    // Slot order matters: slot 0 must match base and slot 1 must match ingredient, so swapped
    // inputs fail. No other slots are checked.
    return base.test(container.m_8020_(0))
      && ingredient.test(container.m_8020_(1));
  }

  @Override
  public ItemStack m_5874_(Container container, RegistryAccess reg_access) {
    return Utils.random_item(result).m_41777_();
  }

  @Override
  public ItemStack m_8043_(RegistryAccess reg_access) {
    return Utils.random_item(result).m_41777_();
  }

  @Override
  public ResourceLocation m_6423_() {
    return id;
  }

  @Override
  public boolean m_8004_(int width, int height) {
    // Returns true for any grid size, since matching reads only the two fixed slots.
    return true;
  }

  @Override
  public RecipeSerializer<?> m_7707_() {
    return Serializer.instance;
  }

  @Override
  public RecipeType<?> m_6671_() {
    return Type.instance;
  }

  public static class Type implements RecipeType<MagicTableRecipe> {
    /**
     * One shared instance, which m_6671_ returns for every recipe of this kind.
     */
    public static final Type instance = new Type();
  }

  public static class Serializer implements RecipeSerializer<MagicTableRecipe> {
    /**
     * One shared instance, which m_7707_ returns for every recipe of this kind.
     */
    public static final Serializer instance = new Serializer();

    @Override
    public MagicTableRecipe m_6729_(ResourceLocation id, JsonObject json) {
      Ingredient base = Ingredient.m_43917_(json.get("base"));
      Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));

      int min_count = GsonHelper.m_13927_(json, "min_count");
      int max_count = GsonHelper.m_13927_(json, "max_count");
      
      Ingredient result = Ingredient.m_43917_(json.get("result"));

      return new MagicTableRecipe(id, base, ingredient, min_count, max_count, result);
    }

    @Override
    @Nullable
    public MagicTableRecipe m_8005_(ResourceLocation id, FriendlyByteBuf data) {
      // Reads must follow the exact order m_6178_ writes: base, ingredient, min_count, max_count,
      // result. Changing one side alone misaligns every later field.
      Ingredient base = Ingredient.m_43940_(data);
      Ingredient ingredient = Ingredient.m_43940_(data);

      int min_count = data.readInt();
      int max_count = data.readInt();

      Ingredient result = Ingredient.m_43940_(data);

      return new MagicTableRecipe(id, base, ingredient, min_count, max_count, result);
    }

    @Override
    public void m_6178_(FriendlyByteBuf data, MagicTableRecipe recipe) {
      recipe.base().m_43923_(data);
      recipe.get_ingredient().m_43923_(data);

      // Each count is written as a 4-byte int, matching the readInt pair in m_8005_.
      data.writeInt(recipe.min_count());
      data.writeInt(recipe.max_count());

      recipe.result().m_43923_(data);
    }
  }
}
