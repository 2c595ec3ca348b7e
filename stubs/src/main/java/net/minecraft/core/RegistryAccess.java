// Stand-in for Minecraft's RegistryAccess: the registries a level or server can reach, by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import java.util.*;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) { // registryOrThrow
        Registry<?> r = registries.get(key);
        if (r == null) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<T>) r;
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<Registry<T>> registry(ResourceKey<? extends Registry<? extends T>> key) {
        return Optional.ofNullable((Registry<T>) registries.get(key));
    }

    /** Adds (or returns the existing) registry for that key. */
    @SuppressWarnings("unchecked")
    public <T> Registry<T> getOrCreate(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>(key));
    }
    public <T> void add(Registry<T> registry) { registries.put(registry.key(), registry); }
    public Collection<Registry<?>> all() { return registries.values(); }

    /**
     * Hands back the registry itself; Minecraft's Provider.lookup returns a RegistryLookup rather
     * than the registry.
     */
    @Override public <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) { return registry(key); }
}
