/*
 * Settings for the ore layer feature. One provider supplies the core blocks and the other supplies
 * the surrounding ring, while two scales bound the random layer widths.
 */
package net.norvebex.shershavy.worldgen.ore_layer;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record OreLayerConfiguration(BlockStateProvider block_provider, BlockStateProvider surround_provider,
                                    int min_scale, int max_scale)
        implements FeatureConfiguration {
    /**
     * Both providers are required. Each scale is limited to 1 to 64, with defaults 5 and 10. A
     * min_scale at or above max_scale leaves the feature a random bound of 1, so every width
     * equals min_scale.
     */
    public static final Codec<OreLayerConfiguration> codec =
            RecordCodecBuilder.create(instance -> instance.group(
                            BlockStateProvider.f_68747_.fieldOf("block_provider")
                                    .forGetter(config -> config.block_provider),
                            BlockStateProvider.f_68747_.fieldOf("surround_provider")
                                    .forGetter(config -> config.surround_provider),
                            Codec.intRange(1, 64)
                                    .fieldOf("min_scale").orElse(5).forGetter(config -> config.min_scale),
                            Codec.intRange(1, 64)
                                    .fieldOf("max_scale").orElse(10).forGetter(config -> config.max_scale))
                    .apply(instance, OreLayerConfiguration::new));
}
