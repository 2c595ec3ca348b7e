// Stand-in for Forge's ConfiguredModel: a model with its x/y rotation and uvlock, as a block state variant names it.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.function.Function;

public record ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) o.addProperty("x", rotationX);
        if (rotationY != 0) o.addProperty("y", rotationY);
        if (uvLock) o.addProperty("uvlock", true);
        return o;
    }

    /** Collects one model's settings, then hands the result back to its owner. */
    public static class Builder<T> {
        private final Function<ConfiguredModel, T> owner;
        private ModelFile model;
        private int y;

        Builder(Function<ConfiguredModel, T> owner) { this.owner = owner; }

        public Builder<T> modelFile(ModelFile model) { this.model = model; return this; }

        public Builder<T> rotationY(int y) { this.y = y; return this; }

        public T addModel() {
            if (model == null) throw new IllegalStateException("No model set");
            return owner.apply(new ConfiguredModel(model, 0, y, false));
        }
    }
}
