// Stand-in for Minecraft's RecipeSerializer: reads a recipe from JSON and moves it over the network.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = reg("smelting", new AbstractCookingRecipe.Serializer(RecipeType.f_44108_, 200)); // SMELTING_RECIPE
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = reg("blasting", new AbstractCookingRecipe.Serializer(AbstractCookingRecipe.BLASTING, 100)); // BLASTING_RECIPE

    T m_6729_(ResourceLocation id, JsonObject json); // fromJson
    T m_8005_(ResourceLocation id, FriendlyByteBuf buf); // fromNetwork
    void m_6178_(FriendlyByteBuf buf, T recipe); // toNetwork

    private static <S extends RecipeSerializer<?>> S reg(String id, S s) {
        ForgeRegistries.RECIPE_SERIALIZERS.register(new ResourceLocation("minecraft", id), s);
        return s;
    }
}
