// Stand-in for Minecraft's AbstractWidget: a rectangle on a screen that can be active and clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public int x, y, width, height;
    public boolean f_93623_ = true; // active
    public boolean visible = true;
    protected Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public void m_88315_(GuiGraphics gr, int mouseX, int mouseY, float partialTick) {} // render: nothing drawn

    public boolean isInside(double mx, double my) { return mx >= x && my >= y && mx < x + width && my < y + height; }

    protected void onClick(double mx, double my) {}

    public boolean m_6375_(double mx, double my, int button) { // mouseClicked
        if (!f_93623_ || !visible || button != 0 || !isInside(mx, my)) return false;
        // No click sound is played here, unlike Minecraft's widget, which plays its press sound
        // before calling onClick.
        onClick(mx, my);
        return true;
    }
}
