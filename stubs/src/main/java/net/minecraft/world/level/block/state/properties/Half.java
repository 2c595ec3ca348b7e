// Stand-in for Minecraft's Half (top or bottom of a block).
package net.minecraft.world.level.block.state.properties;

public enum Half implements net.minecraft.util.StringRepresentable {
    TOP, BOTTOM;

    @Override public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }
    @Override public String toString() { return m_7912_(); }
}
