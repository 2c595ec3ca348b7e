// Stand-in for Minecraft's LootPool: rolls, entries, conditions and functions; the builder writes the pool's JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    /** lootPool */
    public static Builder m_79043_() { return new Builder(); }

    /**
     * Unlike Minecraft's builder, this one has no build, so it only writes JSON and never makes a
     * pool.
     */
    public static class Builder implements ConditionUserBuilder<Builder>, FunctionUserBuilder<Builder> {
        private NumberProvider rolls = ConstantValue.m_165692_(1);
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();

        /** setRolls */
        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }

        /** add */
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry); return this; }

        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.m_6409_()); return this; }

        public Builder m_79078_(LootItemFunction.Builder function) { functions.add(function); return this; }

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.add("rolls", rolls.toJson());
            // Bonus rolls are always written as 0, since this builder has no setBonusRolls, unlike
            // Minecraft's.
            o.addProperty("bonus_rolls", 0.0f);
            JsonArray e = new JsonArray();
            entries.forEach(b -> e.add(b.toJson()));
            o.add("entries", e);
            if (!conditions.isEmpty()) {
                JsonArray a = new JsonArray();
                conditions.forEach(c -> a.add(c.toJson()));
                o.add("conditions", a);
            }
            if (!functions.isEmpty()) {
                JsonArray a = new JsonArray();
                functions.forEach(f -> a.add(f.toJson()));
                o.add("functions", a);
            }
            return o;
        }
    }
}
