// Stand-in for Minecraft's GuiGraphics: drawing is a no-op; the blits, texts and tooltips drawn are recorded.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> texts = new ArrayList<>();
    public final List<String> tooltips = new ArrayList<>();
    public record Blit(ResourceLocation tex, int x, int y, int u, int v, int w, int h) {}
    public final List<Blit> blitted = new ArrayList<>();
    public int blits;

    /**
     * Draws nothing, unlike Minecraft's GuiGraphics, which draws the texture region; here the call
     * is only counted and recorded.
     */
    public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) { blits++; blitted.add(new Blit(tex, x, y, u, v, w, h)); } // blit

    public int m_280488_(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); } // drawString

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { texts.add(text); return x + font.m_92895_(text); } // drawString

    public int m_280430_(Font font, Component text, int x, int y, int color) { return m_280614_(font, text, x, y, color, true); } // drawString

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.getString(), x, y, color, shadow); } // drawString

    /**
     * Only records the text, unlike Minecraft, which draws the tooltip box on screen.
     */
    public void m_280557_(Font font, Component text, int x, int y) { tooltips.add(text.getString()); } // renderTooltip
}
