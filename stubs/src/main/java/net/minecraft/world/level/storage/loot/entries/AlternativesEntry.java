// Stand-in for Minecraft's AlternativesEntry: the first child entry whose conditions hold is taken.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

public class AlternativesEntry {
    public static Builder alternatives(LootPoolEntryContainer.Builder<?>... children) { return new Builder(List.of(children)); }

    /**
     * Unlike Minecraft's builder, this one has no otherwise, so the children are fixed when it is
     * made.
     */
    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> children;

        Builder(List<LootPoolEntryContainer.Builder<?>> children) { this.children = children; }

        protected String type() { return "minecraft:alternatives"; }

        protected void write(JsonObject o) {
            JsonArray a = new JsonArray();
            children.forEach(c -> a.add(c.toJson()));
            o.add("children", a);
        }
    }
}
