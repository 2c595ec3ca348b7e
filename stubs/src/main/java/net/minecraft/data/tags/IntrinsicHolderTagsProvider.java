// Stand-in for Minecraft's IntrinsicHolderTagsProvider: tags whose elements are given as the objects themselves.
package net.minecraft.data.tags;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceLocation> keyExtractor;

    protected IntrinsicHolderTagsProvider(PackOutput output, String kind, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> keyExtractor, String modId, ExistingFileHelper existingFileHelper) {
        super(output, kind, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    @Override
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) { return new IntrinsicTagAppender<>(values(tag), keyExtractor); }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final Function<T, ResourceLocation> keyExtractor;

        IntrinsicTagAppender(Set<String> values, Function<T, ResourceLocation> keyExtractor) {
            super(values);
            this.keyExtractor = keyExtractor;
        }

        /** add */
        public IntrinsicTagAppender<T> m_255245_(T value) {
            ResourceLocation id = keyExtractor.apply(value);
            if (id == null) throw new IllegalStateException("Unregistered tag element " + value);
            values.add(id.toString());
            return this;
        }

        /** add */
        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... values) { for (T v : values) m_255245_(v); return this; }

        @Override
        public IntrinsicTagAppender<T> m_206428_(TagKey<T> tag) { super.m_206428_(tag); return this; }

        @Override
        @SuppressWarnings("unchecked")
        public IntrinsicTagAppender<T> addTags(TagKey<T>... tags) { for (TagKey<T> t : tags) m_206428_(t); return this; }
    }
}
