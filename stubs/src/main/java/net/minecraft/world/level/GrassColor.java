// Stand-in for Minecraft's GrassColor: a green that varies with temperature and downfall.
package net.minecraft.world.level;

public class GrassColor {
    // get(temperature, downfall)
    public static int m_46415_(double temperature, double downfall) {
        double t = Math.max(0, Math.min(1, temperature)), d = Math.max(0, Math.min(1, downfall)) * t;
        int r = (int) (0x47 + (0xBF - 0x47) * (1 - t) * 0.5), g = (int) (0x9F + 0x40 * d * 0.5), b = (int) (0x2F + 0x30 * (1 - d) * 0.5);
        return (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
    }
}
