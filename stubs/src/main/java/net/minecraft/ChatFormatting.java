// Stand-in for Minecraft's ChatFormatting: the text colours this mod names.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN('2', 0x00AA00), AQUA('b', 0x55FFFF), RED('c', 0xFF5555), GRAY('7', 0xAAAAAA), GREEN('a', 0x55FF55), BLUE('9', 0x5555FF);

    private final char code;
    private final int color;
    ChatFormatting(char code, int color) { this.code = code; this.color = color; }
    @Override public String toString() { return "\u00a7" + code; }
}
