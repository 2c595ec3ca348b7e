// Stand-in for Minecraft's DripstoneThickness.
package net.minecraft.world.level.block.state.properties;

public enum DripstoneThickness implements net.minecraft.util.StringRepresentable {
    TIP_MERGE, TIP, FRUSTUM, MIDDLE, BASE;

    @Override public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }
    @Override public String toString() { return m_7912_(); }
}
