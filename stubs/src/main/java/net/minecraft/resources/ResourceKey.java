// Stand-in for Minecraft's ResourceKey: (registry id, element id) with value equality.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private static final ResourceLocation ROOT = new ResourceLocation("minecraft", "root");
    private final ResourceLocation registry, location;

    private ResourceKey(ResourceLocation registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { // create
        // Builds a new key on each call and relies on value equality; Minecraft interns keys, so
        // equal ones are the same object.
        return new ResourceKey<>(registry.location, id);
    }

    /** Key of a registry itself (helper for the stand-in). */
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation id) {
        return new ResourceKey<>(ROOT, id);
    }

    public ResourceLocation location() { return location; }
    public ResourceLocation registry() { return registry; }
    public boolean isFor(ResourceKey<? extends Registry<?>> reg) { return registry.equals(reg.location); }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceKey<?> k && k.registry.equals(registry) && k.location.equals(location);
    }
    @Override public int hashCode() { return 31 * registry.hashCode() + location.hashCode(); }
    @Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
