// Stand-in for Forge's registry implementation: wraps the game Registry of one key.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Registry<V> registry;

    public ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; this.registry = new Registry<>(key); }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override public Registry<V> registry() { return registry; }
    @Override public void register(String key, V value) { register(new ResourceLocation(key), value); }
    /**
     * Any value not yet in the registry is accepted here, at any time. The public Forge registry
     * also throws once it is locked or frozen after its registration phase.
     */
    @Override public void register(ResourceLocation id, V value) {
        if (registry.getKey(value) != null) throw new IllegalStateException("Value " + value + " already registered as " + registry.getKey(value));
        registry.register(id, value);
    }
    @Override public boolean containsKey(ResourceLocation id) { return registry.containsKey(id); }
    @Override public V getValue(ResourceLocation id) { return registry.get(id); }
    @Override public ResourceLocation getKey(V value) { return registry.getKey(value); }
    @Override public Optional<Holder<V>> getHolder(V value) { return registry.getHolder(value).map(h -> h); }
    @Override public Set<ResourceLocation> getKeys() { return registry.keySet(); }
    @Override public Collection<V> getValues() { List<V> l = new ArrayList<>(); registry.forEach(l::add); return Collections.unmodifiableList(l); }
    @Override public Iterator<V> iterator() { return registry.iterator(); }
    @Override public String toString() { return "ForgeRegistry[" + key.location() + "]"; }
}
