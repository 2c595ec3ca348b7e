// Stand-in for Forge's VariantBlockStateBuilder: models by partial state ("prop=value,..."), written as "variants".
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.data.Ids;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, List<ConfiguredModel>> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) { this.owner = owner; }

    public PartialBlockstate partialState() { return new PartialBlockstate(new TreeMap<>()); }

    /** Sets the models of a state key such as "facing=north,half=top" ("" for every state). */
    VariantBlockStateBuilder setModels(String state, ConfiguredModel... m) {
        // Forge throws when a state already has models; this stub appends the new ones to the
        // existing list.
        models.computeIfAbsent(state, k -> new ArrayList<>()).addAll(List.of(m));
        return this;
    }

    public JsonObject toJson() {
        JsonObject v = new JsonObject();
        models.forEach((state, list) -> {
            if (list.size() == 1) v.add(state, list.get(0).toJson());
            else {
                JsonArray a = new JsonArray();
                list.forEach(m -> a.add(m.toJson()));
                v.add(state, a);
            }
        });
        JsonObject o = new JsonObject();
        o.add("variants", v);
        return o;
    }

    /** Some property values of the block (sorted by property name). */
    public class PartialBlockstate {
        private final TreeMap<String, String> values;

        PartialBlockstate(TreeMap<String, String> values) { this.values = values; }

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) {
            TreeMap<String, String> v = new TreeMap<>(values);
            // Forge rejects a property the owner block does not have; this stub takes any
            // property.
            v.put(Ids.prop(property), Ids.value(value));
            return new PartialBlockstate(v);
        }

        public ConfiguredModel.Builder<VariantBlockStateBuilder> modelForState() {
            return new ConfiguredModel.Builder<>(m -> setModels(toString(), m));
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            values.forEach((k, val) -> sb.append(sb.length() == 0 ? "" : ",").append(k).append('=').append(val));
            return sb.toString();
        }
    }
}
