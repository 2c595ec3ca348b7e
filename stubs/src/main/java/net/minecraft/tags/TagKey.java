// Stand-in for Minecraft's TagKey: (registry key, tag id) with value equality.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { // create
        return new TagKey<>(registry, id);
    }
    @Override public String toString() { return "TagKey[" + registry.location() + " / " + location + "]"; }
}
