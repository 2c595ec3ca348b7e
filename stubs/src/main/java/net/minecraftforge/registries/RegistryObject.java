// Stand-in for Forge's RegistryObject: a named entry filled when its registry event runs.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<? extends Registry<? super T>> registryKey;
    private T value;

    /**
     * This package-private constructor and bind replace the public class's static create methods.
     * The public class looks its value up in the registry when registries change.
     */
    RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<? super T>> registryKey) { this.id = id; this.registryKey = registryKey; }

    @Override public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
    void bind(T v) { value = v; }
    public boolean isPresent() { return value != null; }
    public ResourceLocation getId() { return id; }
    @SuppressWarnings("unchecked")
    public ResourceKey<T> getKey() { return ResourceKey.m_135785_((ResourceKey<? extends Registry<T>>) registryKey, id); }
    public Optional<T> asOptional() { return Optional.ofNullable(value); }
    @Override public String toString() { return "RegistryObject[" + id + "]"; }
}
