// Stand-in for Forge's RegisterEvent: fired on the mod bus once per registry, in the game's order.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.getRegistryKey(); }
    public IForgeRegistry<?> getForgeRegistry() { return registry; }

    /** Registers the supplied value when this event is for that registry; returns it (or null). */
    @SuppressWarnings("unchecked")
    public <T> T register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> value) {
        if (!key.equals(registry.getRegistryKey())) return null;
        T v = value.get();
        ((IForgeRegistry<T>) registry).register(name, v);
        return v;
    }
}
