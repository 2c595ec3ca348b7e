// Stand-in for Minecraft's Font: fixed-width text measure (6 px a character); only the members this mod calls.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) { return text == null ? 0 : text.length() * 6; } // width
}
