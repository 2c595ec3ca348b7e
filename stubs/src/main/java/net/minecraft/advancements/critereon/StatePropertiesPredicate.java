// Stand-in for Minecraft's StatePropertiesPredicate: the builder of required block-state values.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.data.Ids;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject values = new JsonObject();

        /** properties */
        public static Builder m_67693_() { return new Builder(); }

        /** hasProperty */
        public Builder m_67694_(Property<Integer> property, int value) { values.addProperty(Ids.prop(property), String.valueOf(value)); return this; }

        /**
         * Returns a copy of the JSON directly; Minecraft's builder instead builds a predicate.
         */
        public JsonObject toJson() { return values.deepCopy(); }
    }
}
