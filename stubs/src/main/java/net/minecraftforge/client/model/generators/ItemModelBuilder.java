// Stand-in for Forge's ItemModelBuilder: an item model file with its overrides (predicate values to another model).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    private final List<OverrideBuilder> overrides = new ArrayList<>();

    public ItemModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) { super(location, existingFileHelper); }

    public OverrideBuilder override() {
        OverrideBuilder b = new OverrideBuilder();
        overrides.add(b);
        return b;
    }

    @Override
    public JsonObject toJson() {
        JsonObject o = super.toJson();
        if (!overrides.isEmpty()) {
            JsonArray a = new JsonArray();
            for (OverrideBuilder b : overrides) {
                JsonObject e = new JsonObject();
                JsonObject p = new JsonObject();
                b.predicates.forEach((k, v) -> p.addProperty(k.toString(), v));
                e.add("predicate", p);
                if (b.model != null) e.addProperty("model", b.model.getLocation().toString());
                a.add(e);
            }
            o.add("overrides", a);
        }
        return o;
    }

    public class OverrideBuilder {
        private ModelFile model;
        private final Map<ResourceLocation, Float> predicates = new LinkedHashMap<>();

        /**
         * Forge checks here that the model exists; this stub takes any model file.
         */
        public OverrideBuilder model(ModelFile model) { this.model = model; return this; }

        public OverrideBuilder predicate(ResourceLocation key, float value) { predicates.put(key, value); return this; }

        public ItemModelBuilder end() { return ItemModelBuilder.this; }
    }
}
