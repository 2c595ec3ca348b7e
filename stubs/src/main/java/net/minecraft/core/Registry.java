// Stand-in for Minecraft's Registry: id <-> value map with holders and tags, in registration order.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import java.util.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public Holder.Reference<T> register(ResourceKey<T> k, T value) {
        // Only a duplicate id is checked and there is no frozen state, whereas Minecraft's
        // registries refuse new entries once frozen.
        if (byId.containsKey(k.location())) throw new IllegalStateException("Duplicate id " + k.location() + " in " + key.location());
        Holder.Reference<T> h = new Holder.Reference<>(k, value);
        byId.put(k.location(), h);
        // A value already registered under another id is silently remapped here; Minecraft's
        // registry throws for a duplicate value.
        byValue.put(value, h);
        return h;
    }
    public Holder.Reference<T> register(ResourceLocation id, T value) { return register(ResourceKey.m_135785_(key, id), value); }

    public T get(ResourceLocation id) { Holder.Reference<T> h = byId.get(id); return h == null ? null : h.value(); }
    public T get(ResourceKey<T> k) { return get(k.location()); }
    public ResourceLocation getKey(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.getKey().location(); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) { return Optional.ofNullable(byId.get(k.location())); }
    public Optional<Holder.Reference<T>> getHolder(T value) { return Optional.ofNullable(byValue.get(value)); }

    public Holder.Reference<T> m_246971_(ResourceKey<T> k) { // getHolderOrThrow
        return getHolder(k).orElseThrow(() -> new IllegalStateException("Missing key in " + key.location() + ": " + k.location()));
    }

    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    public Collection<Holder.Reference<T>> holders() { return Collections.unmodifiableCollection(byId.values()); }
    public int size() { return byId.size(); }
    @Override public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::value).iterator(); }

    /** Replaces the members of a tag (loaded data or a test); holders learn their tags. */
    public void bindTag(TagKey<T> tag, Collection<? extends Holder<T>> members) {
        List<Holder<T>> old = tags.remove(tag);
        if (old != null) for (Holder<T> h : old) if (h instanceof Holder.Reference<T> r) r.tags.remove(tag);
        tags.put(tag, new ArrayList<>(members));
        for (Holder<T> h : members) if (h instanceof Holder.Reference<T> r) r.tags.add(tag);
    }
    /**
     * An unbound tag gives an empty list in this stub; Minecraft's getTag returns an empty
     * Optional instead.
     */
    public List<Holder<T>> getTag(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); }
    public boolean isIn(TagKey<T> tag, T value) { Holder.Reference<T> h = byValue.get(value); return h != null && h.m_203656_(tag); }
    public Set<TagKey<T>> tagKeys() { return tags.keySet(); }
}
