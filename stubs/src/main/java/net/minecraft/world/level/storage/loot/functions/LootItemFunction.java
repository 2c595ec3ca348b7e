// Stand-in for Minecraft's LootItemFunction: a change applied to dropped stacks; here the builder writes its JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    @FunctionalInterface
    interface Builder {
        JsonObject toJson();

        /** A function of the given type with its JSON fields. */
        static Builder of(String type, JsonObject fields) {
            return () -> {
                JsonObject o = new JsonObject();
                o.addProperty("function", type);
                fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
                return o;
            };
        }
    }
}
