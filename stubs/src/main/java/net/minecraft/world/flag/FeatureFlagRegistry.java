// Stand-in for Minecraft's FeatureFlagRegistry.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    public FeatureFlagSet m_247355_() { return all; } // allFlags
}
