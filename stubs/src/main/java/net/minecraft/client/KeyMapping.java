// Stand-in for Minecraft's KeyMapping: a named key whose pressed state the host sets.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    private boolean down;

    public KeyMapping(String name) { this.name = name; }

    public boolean m_90857_() { return down; } // isDown

    public void setDown(boolean down) { this.down = down; } // host side: the key is pressed or released
}
