// Stand-in for Forge's ModelBuilder: parent, textures and render type of one model file.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected final ExistingFileHelper existingFileHelper;
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected String renderType;

    protected ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    protected T self() { return (T) this; }

    /**
     * Forge checks that the parent model exists; this stub sets any parent.
     */
    public T parent(ModelFile parent) { this.parent = parent; return self(); }

    /** A texture by key; "#other" refers to another key of the model. */
    public T texture(String key, String texture) {
        // A bare texture name goes to the minecraft namespace here; Forge puts it in this model's
        // namespace.
        if (texture.charAt(0) == '#') textures.put(key, texture);
        else return texture(key, new ResourceLocation(texture));
        return self();
    }

    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, "textures")) throw new IllegalArgumentException("Texture " + texture + " does not exist");
        textures.put(key, texture.toString());
        return self();
    }

    /** renderType: a bare name is taken in the minecraft namespace */
    public T renderType(String renderType) { return renderType(new ResourceLocation(renderType)); }

    public T renderType(ResourceLocation renderType) { this.renderType = renderType.toString(); return self(); }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        if (parent != null) o.addProperty("parent", parent.getLocation().toString());
        if (renderType != null) o.addProperty("render_type", renderType);
        if (!textures.isEmpty()) {
            JsonObject t = new JsonObject();
            textures.forEach(t::addProperty);
            o.add("textures", t);
        }
        return o;
    }
}
