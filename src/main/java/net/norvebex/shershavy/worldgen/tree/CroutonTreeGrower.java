/*
 * Tree grower that always answers with the configured-feature key built from
 * "shershavy:crouton_tree", whatever random source or flowers flag it receives.
 */
package net.norvebex.shershavy.worldgen.tree;

import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class CroutonTreeGrower extends AbstractTreeGrower {
    @Override
    protected @Nullable ResourceKey<ConfiguredFeature<?, ?>> m_213888_(
        RandomSource random,
        boolean has_flowers
    ) {
        // Both parameters are ignored, so the chosen feature never varies between calls, and
        // has_flowers changes nothing.
        return FeatureUtils.m_255087_("shershavy:crouton_tree");
    }
}
