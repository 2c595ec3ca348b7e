// Stand-in for Minecraft's LootTable: its builder (pools and table-wide functions) writes the table's JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootTable {
    /** lootTable */
    public static Builder m_79147_() { return new Builder(); }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();

        /** withPool */
        public Builder m_79161_(LootPool.Builder pool) { pools.add(pool); return this; }

        public Builder m_79078_(LootItemFunction.Builder function) { functions.add(function); return this; }

        /** The table file; type names the parameter set, e.g. "minecraft:block". */
        public JsonObject toJson(String type) {
            JsonObject o = new JsonObject();
            // The type comes in as an argument, whereas Minecraft's builder holds it, set by
            // setParamSet.
            o.addProperty("type", type);
            JsonArray p = new JsonArray();
            pools.forEach(b -> p.add(b.toJson()));
            o.add("pools", p);
            if (!functions.isEmpty()) {
                JsonArray a = new JsonArray();
                functions.forEach(f -> a.add(f.toJson()));
                o.add("functions", a);
            }
            return o;
        }
    }
}
