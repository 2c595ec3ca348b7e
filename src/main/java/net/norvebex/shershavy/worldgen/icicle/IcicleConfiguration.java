/*
 * Immutable settings for the icicle feature, decoded and encoded by the codec below; a missing
 * field takes its default.
 */
package net.norvebex.shershavy.worldgen.icicle;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record IcicleConfiguration(float chance_of_grow, float chance_of_spread, int max_spread)
        implements FeatureConfiguration {
    /**
     * Both chances must lie in 0 to 1 and max_spread in 1 to 10, with defaults 0.5, 0.5 and 5; a
     * value outside its range fails decoding.
     */
    public static final Codec<IcicleConfiguration> codec =
            RecordCodecBuilder.create(instance -> instance.group(Codec.floatRange(0.0F, 1.0F)
                            .fieldOf("chance_of_grow").orElse(0.5F).forGetter(config -> config.chance_of_grow),
                    Codec.floatRange(0.0F, 1.0F)
                            .fieldOf("chance_of_spread").orElse(0.5F).forGetter(config -> config.chance_of_spread),
                    Codec.intRange(1, 10)
                            .fieldOf("max_spread").orElse(5).forGetter(config -> config.max_spread))
                    .apply(instance, IcicleConfiguration::new));
}
