// Stand-in for Forge's ModelFile: a model named by its location (models/<path>).
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }

    /** A model taken as it is, without checking that it exists. */
    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(ResourceLocation location) { super(location); }
    }

    /** A model that must exist (the stand-in file helper is lenient). */
    public static class ExistingModelFile extends ModelFile {
        public ExistingModelFile(ResourceLocation location, net.minecraftforge.common.data.ExistingFileHelper helper) {
            super(location);
            if (!helper.exists(location, "models")) throw new IllegalStateException("Model " + location + " does not exist");
        }
    }
}
