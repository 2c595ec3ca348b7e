// Stand-in for Minecraft's Screen: size, font and widgets; input goes to the widgets; drawing is a no-op.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    public int f_96543_, f_96544_; // width, height
    protected Font f_96547_;       // font
    public final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    /** Host side: opens the screen at a size. */
    public void init(Minecraft mc, int width, int height) {
        minecraft = mc; f_96547_ = mc.f_91062_; f_96543_ = width; f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {} // init

    protected <W extends AbstractWidget> W m_142416_(W widget) { widgets.add(widget); return widget; } // addRenderableWidget

    public void m_88315_(GuiGraphics gr, int mouseX, int mouseY, float partialTick) { // render
        for (AbstractWidget w : widgets) w.m_88315_(gr, mouseX, mouseY, partialTick);
    }

    public void m_280273_(GuiGraphics gr) {} // renderBackground

    public boolean m_6375_(double mx, double my, int button) { // mouseClicked
        for (AbstractWidget w : widgets) if (w.m_6375_(mx, my, button)) return true;
        return false;
    }

    public boolean m_7979_(double mx, double my, int button, double dx, double dy) { return false; } // mouseDragged

    public boolean m_6050_(double mx, double my, double delta) { return false; } // mouseScrolled
}
