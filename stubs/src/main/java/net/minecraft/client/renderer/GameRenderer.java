// Stand-in for Minecraft's GameRenderer: only the shader getter this mod names (no shaders here).
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() { return null; } // position-tex shader; nothing is drawn
}
