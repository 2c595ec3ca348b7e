// Stand-in for Forge's ModelProvider: named model builders of one folder (block/ or item/), written to assets/<ns>/models/.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    public static final String BLOCK_FOLDER = "block", ITEM_FOLDER = "item";
    protected final PackOutput output;
    protected final String modid, folder;
    protected final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    public final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** The builder for a model name; a bare name goes under this provider's folder and namespace. */
    public T getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        ResourceLocation full = loc.m_135815_().contains("/") ? loc : new ResourceLocation(loc.m_135827_(), folder + "/" + loc.m_135815_());
        // Forge also records the new model with the file helper so later existence checks find it;
        // this stub does not.
        return generatedModels.computeIfAbsent(full, l -> factory.apply(l, existingFileHelper));
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    /**
     * Forge first puts a path without a slash under this provider's folder, as getBuilder does;
     * this stub looks the path up as given.
     */
    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) { return new ModelFile.ExistingModelFile(path, existingFileHelper); }

    public T withExistingParent(String name, String parent) { return withExistingParent(name, mcLoc(parent)); }

    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public T cubeAll(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/cube_all"), "all", texture); }

    public T cubeTop(String name, ResourceLocation side, ResourceLocation top) {
        return withExistingParent(name, mcLoc("block/cube_top")).texture("side", side).texture("top", top);
    }

    public T cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, mcLoc("block/cube_bottom_top")).texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    public T cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, mcLoc("block/cube_column")).texture("side", side).texture("end", end);
    }

    /** A sign model: only a particle texture. */
    public T sign(String name, ResourceLocation texture) { return getBuilder(name).texture("particle", texture); }

    /** A model of the given vanilla parent with one "texture" key (stairs, fences, doors and the like use several). */
    T parented(String name, String parent, String... keysAndTextures) {
        T b = withExistingParent(name, mcLoc("block/" + parent));
        for (int i = 0; i < keysAndTextures.length; i += 2) b.texture(keysAndTextures[i], keysAndTextures[i + 1]);
        return b;
    }

    public void run() throws IOException {
        // Forge clears the stored builders before registerModels; here they stay, so a second run
        // writes earlier models again.
        registerModels();
        for (T m : generatedModels.values()) output.write(false, m.getLocation(), "models", m.toJson());
    }
}
