// Stand-in for Minecraft's Biome: a biome value (its settings are not used by this mod).
package net.minecraft.world.level.biome;

public class Biome {
    public enum Precipitation { NONE, RAIN, SNOW }
}
