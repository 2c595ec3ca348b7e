// Stand-in for Minecraft's Checkbox: a button that flips its selected state when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractButton {
    private boolean selected;

    public Checkbox(int x, int y, int w, int h, Component message, boolean selected) { super(x, y, w, h, message); this.selected = selected; }

    @Override public void m_5691_() { selected = !selected; } // onPress

    public boolean selected() { return selected; }
}
