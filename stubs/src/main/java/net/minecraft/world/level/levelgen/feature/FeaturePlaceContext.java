// Stand-in for Minecraft's FeaturePlaceContext: where and with what a feature is placed.
package net.minecraft.world.level.levelgen.feature;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class FeaturePlaceContext<FC extends FeatureConfiguration> {
    private final Optional<ConfiguredFeature<?, ?>> topFeature;
    private final WorldGenLevel level;
    private final ChunkGenerator generator;
    private final RandomSource random;
    private final BlockPos origin;
    private final FC config;

    public FeaturePlaceContext(Optional<ConfiguredFeature<?, ?>> topFeature, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin, FC config) {
        this.topFeature = topFeature; this.level = level; this.generator = generator; this.random = random; this.origin = origin; this.config = config;
    }

    // topFeature
    public Optional<ConfiguredFeature<?, ?>> m_190935_() { return topFeature; }
    // level
    public WorldGenLevel m_159774_() { return level; }
    // chunkGenerator
    public ChunkGenerator m_159775_() { return generator; }
    // random
    public RandomSource m_225041_() { return random; }
    // origin
    public BlockPos m_159777_() { return origin; }
    // config
    public FC m_159778_() { return config; }
}
