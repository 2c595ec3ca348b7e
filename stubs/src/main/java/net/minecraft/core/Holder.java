// Stand-in for Minecraft's Holder: a value, optionally with its registry key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import java.util.*;

public interface Holder<T> {
    T value();
    Optional<ResourceKey<T>> key();
    default boolean m_203565_(ResourceKey<T> k) { return key().map(k::equals).orElse(false); } // is(key)
    default boolean m_203656_(TagKey<T> tag) { return false; } // is(tag)

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        public Optional<ResourceKey<T>> key() { return Optional.empty(); }
    }

    /** A registered entry; its tags are filled from loaded data. */
    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        /**
         * Starts empty, so a reference whose tags were never bound is in no tag; in Minecraft an
         * unbound Reference throws on a tag query.
         */
        final Set<TagKey<T>> tags = new HashSet<>();
        Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
        public T value() { return value; }
        public Optional<ResourceKey<T>> key() { return Optional.of(key); }
        public ResourceKey<T> getKey() { return key; }
        @Override public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
        public Set<TagKey<T>> tags() { return tags; }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
