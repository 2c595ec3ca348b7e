/*
 * Holds the three block-state providers that GrapeTreeFeature draws from (trunk, side foliage and
 * side fetus blocks), plus a codec that reads and writes them under matching field names.
 */
package net.norvebex.shershavy.worldgen.tree.grape;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record GrapeTreeConfiguration(
    BlockStateProvider trunk_provider,
    BlockStateProvider foliage_provider,
    BlockStateProvider fetus_provider
) implements FeatureConfiguration {
    /**
     * Each field goes through fieldOf, so all three names must be present for decoding to succeed;
     * the forGetter lambdas let the same codec encode an existing record back out.
     */
    public static final Codec<GrapeTreeConfiguration> codec = RecordCodecBuilder.create(
        instance -> instance.group(
            BlockStateProvider.f_68747_
                .fieldOf("trunk_provider")
                .forGetter(config -> config.trunk_provider),
            BlockStateProvider.f_68747_
                .fieldOf("foliage_provider")
                .forGetter(config -> config.foliage_provider),
            BlockStateProvider.f_68747_
                .fieldOf("fetus_provider")
                .forGetter(config -> config.fetus_provider)
        ).apply(instance, GrapeTreeConfiguration::new)
    );
}
