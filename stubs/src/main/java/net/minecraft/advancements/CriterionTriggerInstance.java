// Stand-in for Minecraft's CriterionTriggerInstance: one advancement criterion, written as its JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface CriterionTriggerInstance {
    JsonObject toJson();

    /** A criterion of the given trigger with its conditions. */
    static CriterionTriggerInstance of(String trigger, JsonObject conditions) {
        return () -> {
            JsonObject o = new JsonObject();
            o.addProperty("trigger", trigger);
            o.add("conditions", conditions.deepCopy());
            return o;
        };
    }
}
