// Stand-in for Minecraft's TagsProvider: tags built by the subclass, written to data/<ns>/tags/<kind>/<path>.json.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.Ids;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput output;
    protected final String kind, modId;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final ExistingFileHelper existingFileHelper;
    /** Tag id to its values ("ns:id" for an element, "#ns:tag" for a tag). */
    protected final Map<ResourceLocation, Set<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    /** kind is the folder under tags/, e.g. "blocks" or "worldgen/biome". */
    protected TagsProvider(PackOutput output, String kind, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.kind = kind;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    /** addTags */
    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** tag */
    protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(values(tag)); }

    protected Set<String> values(TagKey<T> tag) { return builders.computeIfAbsent(tag.location(), k -> new LinkedHashSet<>()); }

    /** contentsGetter: completes with the built tags once this provider has run. */
    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    /**
     * This stub writes every collected value without checking it and takes no CachedOutput, unlike
     * Minecraft, which returns a CompletableFuture and fails when a tag names elements or tags
     * that it cannot find.
     */
    public void run() throws IOException {
        m_6577_(lookupProvider.join());
        for (var e : builders.entrySet()) {
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            e.getValue().forEach(a::add);
            o.add("values", a);
            output.write(true, e.getKey(), "tags/" + kind, o);
        }
        contents.complete(tag -> builders.containsKey(tag.location()));
    }

    /** The built tags: whether a tag was built. */
    @FunctionalInterface
    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    public static class TagAppender<T> {
        protected final Set<String> values;

        protected TagAppender(Set<String> values) { this.values = values; }

        /** add */
        public TagAppender<T> m_255204_(ResourceKey<T> key) { values.add(Ids.key(key)); return this; }

        /** add */
        @SafeVarargs
        public final TagAppender<T> m_211101_(ResourceKey<T>... keys) { for (ResourceKey<T> k : keys) m_255204_(k); return this; }

        /** addTag */
        public TagAppender<T> m_206428_(TagKey<T> tag) { values.add("#" + Ids.tag(tag)); return this; }

        @SuppressWarnings("unchecked")
        public TagAppender<T> addTags(TagKey<T>... tags) { for (TagKey<T> t : tags) m_206428_(t); return this; }
    }
}
