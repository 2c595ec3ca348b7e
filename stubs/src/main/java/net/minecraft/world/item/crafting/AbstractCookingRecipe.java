// Stand-in for Minecraft's AbstractCookingRecipe: one ingredient cooked into a result (smelting, blasting).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's abstract class, this one concrete class serves both smelting and blasting, and
 * has no group or book category.
 */
public class AbstractCookingRecipe implements Recipe<Container> {
    static final RecipeType<AbstractCookingRecipe> BLASTING = RecipeType.simple("blasting");
    private final RecipeType<?> type;
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final float experience;
    private final int cookingTime;
    private final Serializer serializer;

    AbstractCookingRecipe(Serializer s, ResourceLocation id, Ingredient ingredient, ItemStack result, float xp, int time) {
        this.serializer = s; this.type = s.type; this.id = id; this.ingredient = ingredient; this.result = result; this.experience = xp; this.cookingTime = time;
    }

    @Override public boolean m_5818_(Container c, Level level) { return ingredient.test(c.m_8020_(0)); }
    @Override public ItemStack m_5874_(Container c, RegistryAccess a) { return result.m_41777_(); }
    @Override public boolean m_8004_(int w, int h) { return true; }
    @Override public ItemStack m_8043_(RegistryAccess a) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeSerializer<?> m_7707_() { return serializer; }
    @Override public RecipeType<?> m_6671_() { return type; }

    /** JSON: ingredient, result (item id), experience, cookingtime. */
    static class Serializer implements RecipeSerializer<AbstractCookingRecipe> {
        final RecipeType<?> type;
        final int defaultTime;

        Serializer(RecipeType<?> type, int defaultTime) { this.type = type; this.defaultTime = defaultTime; }

        @Override public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            Ingredient in = Ingredient.m_43917_(json.get("ingredient"));
            // Forge reads an object result as a full stack with count and NBT, but here only its
            // item id is read.
            String rid = json.get("result").isJsonObject() ? json.getAsJsonObject("result").get("item").getAsString() : json.get("result").getAsString();
            ItemStack out = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(rid)));
            float xp = json.has("experience") ? json.get("experience").getAsFloat() : 0;
            int time = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultTime;
            return new AbstractCookingRecipe(this, id, in, out, xp, time);
        }
        @Override public AbstractCookingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            Ingredient in = Ingredient.m_43940_(buf);
            ItemStack out = ItemStack.m_41712_(buf.m_130260_());
            return new AbstractCookingRecipe(this, id, in, out, buf.readFloat(), buf.readVarInt());
        }
        @Override public void m_6178_(FriendlyByteBuf buf, AbstractCookingRecipe r) {
            r.ingredient.m_43923_(buf);
            // The game also sends the group and category, and it sends the result with writeItem
            // rather than as NBT.
            buf.m_130079_(r.result.m_41739_(new CompoundTag()));
            buf.writeFloat(r.experience);
            buf.writeVarInt(r.cookingTime);
        }
    }
}
