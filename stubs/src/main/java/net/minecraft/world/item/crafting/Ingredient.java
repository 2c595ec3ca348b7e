// Stand-in for Minecraft's Ingredient: a test for stacks, made of items and item tags; JSON and network forms.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    /** One entry: an item, or every item of a tag (resolved when asked, from loaded tag data). */
    private record Value(Item item, TagKey<Item> tag) {
        List<Item> items() {
            if (item != null) return List.of(item);
            List<Item> l = new ArrayList<>();
            for (Item i : ForgeRegistries.ITEMS) if (new ItemStack(i).m_204117_(tag)) l.add(i);
            return l;
        }
        boolean test(ItemStack s) { return item != null ? s.m_150930_(item) : s.m_204117_(tag); }
        JsonObject toJson() {
            JsonObject o = new JsonObject();
            if (item != null) o.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
            else o.addProperty("tag", tag.location().toString());
            return o;
        }
    }

    private final List<Value> values;

    private Ingredient(List<Value> values) { this.values = List.copyOf(values); }

    public static Ingredient m_43929_(ItemLike... items) { // of(items)
        return new Ingredient(Arrays.stream(items).map(i -> new Value(i.m_5456_(), null)).toList());
    }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(new Value(null, tag))); } // of(tag)

    /** getItems: one stack per matching item, in order, without repeats. */
    public ItemStack[] m_43908_() {
        // Unlike the game, repeated items appear once and nothing is cached, so tag entries scan
        // the whole registry on each call.
        Set<Item> seen = new LinkedHashSet<>();
        for (Value v : values) seen.addAll(v.items());
        return seen.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }
    public boolean isEmpty() { return values.isEmpty(); }

    @Override public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (values.isEmpty()) return stack.m_41619_();
        for (Value v : values) if (v.test(stack)) return true;
        return false;
    }

    // JSON: {"item": id} | {"tag": id} | [ ... ]
    public JsonElement toJson() {
        if (values.size() == 1) return values.get(0).toJson();
        JsonArray a = new JsonArray();
        for (Value v : values) a.add(v.toJson());
        return a;
    }
    public static Ingredient m_43917_(JsonElement json) { // fromJson
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        // Forge first checks an object's "type" key for a custom ingredient serializer, but this
        // stub ignores that key.
        if (json.isJsonObject()) return new Ingredient(List.of(value(json.getAsJsonObject())));
        if (json.isJsonArray()) {
            JsonArray a = json.getAsJsonArray();
            // With the game's default canBeEmpty of true, an empty array gives an empty
            // ingredient, but this stub always throws.
            if (a.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            List<Value> l = new ArrayList<>();
            for (JsonElement e : a) l.add(value(e.getAsJsonObject()));
            return new Ingredient(l);
        }
        throw new JsonSyntaxException("Expected item to be object or array of objects");
    }
    private static Value value(JsonObject o) {
        if (o.has("item") && o.has("tag")) throw new JsonSyntaxException("An ingredient entry is either a tag or an item, not both");
        if (o.has("item")) {
            ResourceLocation id = new ResourceLocation(o.get("item").getAsString());
            Item i = ForgeRegistries.ITEMS.getValue(id);
            if (i == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
            return new Value(i, null);
        }
        if (o.has("tag")) return new Value(null, TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(o.get("tag").getAsString())));
        throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
    }

    // Network: the resolved stacks.
    public void m_43923_(FriendlyByteBuf buf) { // toNetwork
        ItemStack[] items = m_43908_();
        buf.writeVarInt(items.length);
        // The game writes each stack with writeItem, not as NBT, so the packet layout differs.
        for (ItemStack s : items) buf.m_130079_(s.m_41739_(new CompoundTag()));
    }
    public static Ingredient m_43940_(FriendlyByteBuf buf) { // fromNetwork
        int n = buf.readVarInt();
        List<Value> l = new ArrayList<>();
        for (int i = 0; i < n; i++) l.add(new Value(ItemStack.m_41712_(buf.m_130260_()).m_41720_(), null));
        return new Ingredient(l);
    }
}
