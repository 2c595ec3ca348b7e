// Stand-in for Minecraft's SectionPos: only the block-to-section coordinate this mod calls.
package net.minecraft.core;

public class SectionPos {
    public static int m_123171_(int block) { return block >> 4; } // blockToSectionCoord
}
