// Stand-in for Minecraft's DyeColor: the dye colours this mod names, with a saved id and a plain RGB of the hue.
package net.minecraft.world.item;

public enum DyeColor {
    LIGHT_BLUE(0x80C0FF), YELLOW(0xFFFF00), LIME(0x00FF00), RED(0xFF0000);

    private final int rgb;

    DyeColor(int rgb) { this.rgb = rgb; }

    public int m_41060_() { return ordinal(); } // getId
    public float[] m_41068_() { return new float[] {(rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f}; } // getTextureDiffuseColors
    public int m_41070_() { return rgb; } // getFireworkColor
    public static DyeColor m_41053_(int id) { return id >= 0 && id < values().length ? values()[id] : values()[0]; } // byId (unknown ids give the first)
}
