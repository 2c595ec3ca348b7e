/*
 * Tree grower that hands back one fixed configured-feature key, built from "shershavy:annona",
 * whenever it is asked which tree to grow.
 */
package net.norvebex.shershavy.worldgen.tree;

import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class AnnonaTreeGrower extends AbstractTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean has_flowers) {
        // Neither the random source nor has_flowers is consulted, so every call yields the same
        // key.
        return FeatureUtils.m_255087_("shershavy:annona");
    }
}
