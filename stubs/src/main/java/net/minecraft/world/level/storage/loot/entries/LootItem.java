// Stand-in for Minecraft's LootItem: a pool entry that drops one item, with weight and functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.data.Ids;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootItem {
    /** lootTableItem */
    public static Builder m_79579_(ItemLike item) { return new Builder(item); }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> implements FunctionUserBuilder<Builder> {
        private final ItemLike item;
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();
        /**
         * There is no quality here, so none is ever written, unlike Minecraft's builder with
         * setQuality.
         */
        private int weight = 1;

        Builder(ItemLike item) { this.item = item; }

        /** setWeight */
        public Builder m_79707_(int weight) { this.weight = weight; return this; }

        public Builder m_79078_(LootItemFunction.Builder function) { functions.add(function); return this; }

        protected String type() { return "minecraft:item"; }

        protected void write(JsonObject o) {
            o.addProperty("name", Ids.item(item));
            if (weight != 1) o.addProperty("weight", weight);
            if (!functions.isEmpty()) {
                JsonArray a = new JsonArray();
                functions.forEach(f -> a.add(f.toJson()));
                o.add("functions", a);
            }
        }
    }
}
