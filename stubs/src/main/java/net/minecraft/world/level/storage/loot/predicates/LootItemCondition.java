// Stand-in for Minecraft's LootItemCondition: a test on the loot context that also writes itself as JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    interface Builder {
        LootItemCondition m_6409_();

        /** or: holds when any of the two holds. */
        default Builder m_285888_(Builder other) { return () -> anyOf(List.of(m_6409_(), other.m_6409_())); }

        /** invert */
        default Builder m_81807_() { return () -> inverted(m_6409_()); }
    }

    /** A condition of the given type with its JSON fields and its test. */
    static LootItemCondition of(String type, JsonObject fields, Predicate<LootContext> test) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        fields.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return new LootItemCondition() {
            public JsonObject toJson() { return json.deepCopy(); }
            public boolean test(LootContext ctx) { return test.test(ctx); }
        };
    }

    static LootItemCondition anyOf(List<LootItemCondition> terms) {
        JsonObject f = new JsonObject();
        JsonArray a = new JsonArray();
        terms.forEach(t -> a.add(t.toJson()));
        f.add("terms", a);
        return of("minecraft:any_of", f, ctx -> terms.stream().anyMatch(t -> t.test(ctx)));
    }

    static LootItemCondition inverted(LootItemCondition term) {
        JsonObject f = new JsonObject();
        f.add("term", term.toJson());
        return of("minecraft:inverted", f, ctx -> !term.test(ctx));
    }

    /** Reads a condition back from its JSON (the kinds whose test needs only the table id and the random). */
    static LootItemCondition fromJson(JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        String type = o.get("condition").getAsString();
        if (!type.contains(":")) type = "minecraft:" + type;
        switch (type) {
            case "minecraft:random_chance": return LootItemRandomChanceCondition.m_81927_(o.get("chance").getAsFloat()).m_6409_();
            case "forge:loot_table_id": return new LootTableIdCondition.Builder(new net.minecraft.resources.ResourceLocation(o.get("loot_table_id").getAsString())).m_6409_();
            case "minecraft:inverted": return inverted(fromJson(o.get("term")));
            case "minecraft:any_of": case "minecraft:alternative": {
                List<LootItemCondition> l = new ArrayList<>();
                o.getAsJsonArray("terms").forEach(t -> l.add(fromJson(t)));
                return anyOf(l);
            }
            default: throw new JsonParseException("Unknown loot condition " + type);
        }
    }
}
