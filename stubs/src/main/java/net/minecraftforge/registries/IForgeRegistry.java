// Stand-in for Forge's IForgeRegistry: id <-> value look-up over one game registry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();
    /** The underlying game registry (holders and tags). */
    Registry<V> registry();
    void register(String key, V value);
    void register(ResourceLocation key, V value);
    boolean containsKey(ResourceLocation key);
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    Optional<Holder<V>> getHolder(V value);
    Set<ResourceLocation> getKeys();
    Collection<V> getValues();
}
