// Stand-in for Minecraft's Button: a pressable button made through its builder; only the members this mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
    @FunctionalInterface
    public interface OnPress { void onPress(Button button); }

    private final OnPress onPress;

    protected Button(int x, int y, int w, int h, Component message, OnPress onPress) { super(x, y, w, h, message); this.onPress = onPress; }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); } // builder

    @Override public void m_5691_() { onPress.onPress(this); }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, w = 150, h = 20;

        Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

        public Builder m_252987_(int x, int y, int w, int h) { this.x = x; this.y = y; this.w = w; this.h = h; return this; } // bounds

        /**
         * The built button has no tooltip or narration, unlike Minecraft's builder, which gives it
         * a default narration.
         */
        public Button m_253136_() { return new Button(x, y, w, h, message, onPress); } // build
    }
}
