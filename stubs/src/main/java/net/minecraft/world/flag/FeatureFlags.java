// Stand-in for Minecraft's FeatureFlags: the flag registry (the stand-in has no optional features).
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(); // REGISTRY
}
