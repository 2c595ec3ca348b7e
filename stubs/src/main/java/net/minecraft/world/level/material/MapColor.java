// Stand-in for Minecraft's MapColor: an id and an RGB colour.
package net.minecraft.world.level.material;

public class MapColor {
    public final int f_283805_, f_283871_; // id, col

    private MapColor(int id, int col) { f_283805_ = id; f_283871_ = col; }

    public static final MapColor f_283808_ = new MapColor(0, 0);          // none
    public static final MapColor f_283748_ = new MapColor(26, 0x664C33);  // brown
    public static final MapColor f_283757_ = new MapColor(34, 0x976D4D);  // wood-like
    public static final MapColor f_283791_ = new MapColor(14, 0xD87F33);
    public static final MapColor f_283811_ = new MapColor(8, 0xFFFFFF);   // white
    public static final MapColor f_283889_ = new MapColor(24, 0x7F3FB2);  // purple
    public static final MapColor f_283908_ = new MapColor(29, 0x191919);  // black
}
