// Stand-in for Minecraft's FoliageColor.
package net.minecraft.world.level;

public class FoliageColor {
    // getDefaultColor
    public static int m_46113_() { return 0x48B518; }
}
