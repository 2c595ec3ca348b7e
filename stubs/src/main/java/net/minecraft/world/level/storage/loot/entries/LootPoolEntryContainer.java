// Stand-in for Minecraft's LootPoolEntryContainer: an entry of a loot pool; its builder keeps conditions and writes JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        protected final List<LootItemCondition> conditions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public T m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_()); return (T) this; }

        /** The entry's own fields, without type and conditions. */
        protected abstract void write(JsonObject json);
        protected abstract String type();

        /**
         * Writes the entry's JSON directly, whereas Minecraft's builder builds an entry object
         * that its serializer writes.
         */
        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("type", type());
            write(o);
            if (!conditions.isEmpty()) {
                JsonArray a = new JsonArray();
                conditions.forEach(c -> a.add(c.toJson()));
                o.add("conditions", a);
            }
            return o;
        }
    }
}
