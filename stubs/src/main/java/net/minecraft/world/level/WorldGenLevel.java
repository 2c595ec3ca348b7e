// Stand-in for Minecraft's WorldGenLevel: the block access a feature places through.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
    // getSeed
    default long m_7328_() { return 0L; }
}
