// Stand-in for Minecraft's ChunkStatus: only FULL is named by this mod.
package net.minecraft.world.level.chunk;

public class ChunkStatus {
    private final String name;
    private ChunkStatus(String name) { this.name = name; }
    // FULL
    public static final ChunkStatus f_62326_ = new ChunkStatus("full");
    @Override public String toString() { return name; }
}
