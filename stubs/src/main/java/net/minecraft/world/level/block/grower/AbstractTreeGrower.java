// Stand-in for Minecraft's AbstractTreeGrower: looks up the configured feature it names and places it in the sapling's place.
package net.minecraft.world.level.block.grower;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    private static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> CONFIGURED_FEATURES = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/configured_feature"));

    // getConfiguredFeature
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    // growTree: false when the key is unknown or the feature does not place
    public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        // Always passes false for hasFlowers, unlike Minecraft, which passes whether flowers grow
        // near the sapling, so a grower that picks a different feature when flowers are near never
        // gets that case here.
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        if (key == null) return false;
        Optional<Registry<ConfiguredFeature<?, ?>>> reg = level.m_9598_().registry(CONFIGURED_FEATURES);
        ConfiguredFeature<?, ?> feature = reg.map(r -> r.get(key)).orElse(null);
        if (feature == null) return false;
        level.m_7731_(pos, level.m_6425_(pos).m_76188_(), 4);
        if (feature.m_224953_(level, generator, random, pos)) {
            if (level.m_8055_(pos) == state) level.m_7731_(pos, level.m_6425_(pos).m_76188_(), 2);
            return true;
        }
        level.m_7731_(pos, state, 4);
        return false;
    }
}
