// Stand-in for Minecraft's FeatureUtils: the key of a configured feature by its id.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class FeatureUtils {
    private static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> CONFIGURED_FEATURE = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/configured_feature"));

    /** createKey */
    public static ResourceKey<ConfiguredFeature<?, ?>> m_255087_(String id) { return ResourceKey.m_135785_(CONFIGURED_FEATURE, new ResourceLocation(id)); }
}
