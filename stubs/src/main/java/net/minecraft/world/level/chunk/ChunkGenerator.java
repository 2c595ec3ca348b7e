// Stand-in for Minecraft's ChunkGenerator: passed along to features; the stand-in generates nothing itself.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
