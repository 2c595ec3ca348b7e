// Stand-in for Forge's DeferredRegister: entries queued by name, built in that order when the registry event fires.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private final Set<RegistryObject<T>> entryView = Collections.unmodifiableSet(entries.keySet());
    private boolean hooked, fired;

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) { this.key = key; this.namespace = namespace; }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String namespace) { return new DeferredRegister<>(registry.getRegistryKey(), namespace); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String namespace) { return new DeferredRegister<>(key, namespace); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        // Forge rejects a null name or supplier here; this stub does not check them.
        if (fired) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        ResourceLocation id = new ResourceLocation(namespace, name);
        RegistryObject<I> ro = new RegistryObject<>(id, key);
        for (RegistryObject<T> old : entries.keySet())
            if (old.getId().equals(id)) throw new IllegalArgumentException("Duplicate registration " + name);
        entries.put((RegistryObject<T>) ro, sup);
        return ro;
    }

    public void register(IEventBus bus) {
        if (hooked) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        hooked = true;
        bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        if (!key.equals(event.getRegistryKey())) return;
        fired = true;
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
            T v = event.register(key, e.getKey().getId(), () -> e.getValue().get());
            e.getKey().bind(v);
        }
    }

    public Collection<RegistryObject<T>> getEntries() { return entryView; }
    public ResourceKey<? extends Registry<T>> getRegistryKey() { return key; }
    public String getNamespace() { return namespace; }
}
