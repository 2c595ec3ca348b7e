// Stand-in for Minecraft's tree feature ("minecraft:tree"), in its plainest form: a straight trunk of the trunk
// provider's states topped by a round blob of the foliage provider's states, placed only into replaceable blocks.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature() { super(TreeConfiguration.CODEC); }

    @Override public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> ctx) {
        WorldGenLevel level = ctx.m_159774_();
        RandomSource random = ctx.m_225041_();
        BlockPos origin = ctx.m_159777_();
        TreeConfiguration c = ctx.m_159778_();
        // Draws a random number only when a range is above 0, while Minecraft's trunk placer
        // always draws both, so later random values differ from the game's.
        int height = c.baseHeight() + (c.heightRandA() > 0 ? random.m_188503_(c.heightRandA() + 1) : 0) + (c.heightRandB() > 0 ? random.m_188503_(c.heightRandB() + 1) : 0);
        if (origin.m_123342_() + height + c.foliageRadius() + 1 > level.m_151558_()) return false;
        for (int y = 0; y < height; y++) if (!free(level, origin.m_6630_(y))) return false;
        for (int y = 0; y < height; y++) level.m_7731_(origin.m_6630_(y), c.trunkProvider().m_213972_(random, origin.m_6630_(y)), 19);
        BlockPos top = origin.m_6630_(height - 1);
        int r = c.foliageRadius();
        for (int dy = -1; dy <= 1; dy++)
            for (int dx = -r; dx <= r; dx++)
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dz * dz + dy * dy > r * r + 1) continue;
                    BlockPos p = top.m_7918_(dx, dy + 1, dz);
                    if (level.m_8055_(p).m_247087_()) level.m_7731_(p, c.foliageProvider().m_213972_(random, p), 19);
                }
        return true;
    }

    private static boolean free(WorldGenLevel level, BlockPos pos) {
        var s = level.m_8055_(pos);
        return s.m_247087_() || s.m_60795_() || s.m_60734_() instanceof net.minecraft.world.level.block.SaplingBlock;
    }
}
