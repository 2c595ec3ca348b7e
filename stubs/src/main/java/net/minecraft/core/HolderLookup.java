// Stand-in for Minecraft's HolderLookup: only the Provider type the data providers pass around.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import java.util.Optional;

public interface HolderLookup<T> {
    interface Provider {
        <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);
    }
}
