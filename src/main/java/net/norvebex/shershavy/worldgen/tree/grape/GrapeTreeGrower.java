/*
 * Tree grower whose only answer is the configured-feature key built from "shershavy:grape", which
 * is expected to place GrapeTreeFeature.
 */
package net.norvebex.shershavy.worldgen.tree.grape;

import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class GrapeTreeGrower extends AbstractTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean has_flowers) {
        // The random source and has_flowers are unused, so the same key comes back on every call.
        return FeatureUtils.m_255087_("shershavy:grape");
    }
}
