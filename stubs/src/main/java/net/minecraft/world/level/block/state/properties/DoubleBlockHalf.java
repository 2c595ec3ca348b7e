// Stand-in for Minecraft's DoubleBlockHalf.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf implements net.minecraft.util.StringRepresentable {
    UPPER, LOWER;

    @Override public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }
    @Override public String toString() { return m_7912_(); }
}
