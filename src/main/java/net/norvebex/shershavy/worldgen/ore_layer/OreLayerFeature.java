/*
 * Replaces tagged blocks in flat elliptical layers. One full-size layer sits at the origin and two
 * half-size layers sit one block above and below it, shifted by a random horizontal offset. Each
 * layer draws a core ellipse from block_provider and a wider one from surround_provider. Offset
 * layers add a third, 1.25 times larger surround ellipse centred halfway back to the origin. The
 * result is true if any block changed.
 */
package net.norvebex.shershavy.worldgen.ore_layer;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class OreLayerFeature extends Feature<OreLayerConfiguration> {
    public OreLayerFeature(Codec<OreLayerConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreLayerConfiguration> ctx) {
        LevelAccessor level = ctx.m_159774_();
        BlockPos pos = ctx.m_159777_();
        RandomSource rand = ctx.m_225041_();
        OreLayerConfiguration config = ctx.m_159778_();

        boolean placed = false;

        if (gen_layer(level, pos, pos, rand, config, 1.0F)) {
            placed = true;
        }

        if (gen_layer(level, pos.m_7918_(get_rand_offset(rand, config), 1, get_rand_offset(rand, config)),
                pos, rand, config, 0.5F)) {
            placed = true;
        }

        if (gen_layer(level, pos.m_7918_(get_rand_offset(rand, config), -1, get_rand_offset(rand, config)),
                pos, rand, config, 0.5F)) {
            placed = true;
        }

        return placed;
    }

    private static boolean gen_layer(LevelAccessor level, BlockPos center, BlockPos pos, RandomSource rand,
                                     OreLayerConfiguration config, float scale) {
        int x_scale = get_scale(config, rand, scale);
        int z_scale = get_scale(config, rand, scale);

        // The surround radii add 1 on the longer axis and 1 to 3 on the other, and a tie gives x
        // the 1 to 3. Example: scales 9 and 6 give xr 4 and zr 3, so xsr is 5 and zsr is 4 to 6.
        int xr = x_scale / 2;
        int zr = z_scale / 2;
        int xsr = xr + (xr > zr ? 1 : 1 + rand.m_188503_(3));
        int zsr = zr + (xr > zr ? 1 + rand.m_188503_(3) : 1);

        boolean placed = false;

        // The core is drawn first, and the surround pass replaces only blocks that still carry the
        // tag. Core blocks therefore stay unless block_provider itself returns tagged blocks.
        if (gen_ellipse(level, center, xr, zr, rand, config, false)) {
            placed = true;
        }
        if (gen_ellipse(level, center, xsr, zsr, rand, config, true)) {
            placed = true;
        }
        // Offset layers always differ from pos in y, so this holds for them and fails only for the
        // origin layer.
        if (!center.equals(pos) &&
                gen_ellipse(level, get_center(center, pos),
                        Math.round(xsr * 1.25F), Math.round(zsr * 1.25F), rand, config, true)) {
            placed = true;
        }

        return placed;
    }

    private static boolean gen_ellipse(LevelAccessor level, BlockPos pos, int xr, int zr, RandomSource rand,
                                       OreLayerConfiguration config, boolean surround) {
        boolean placed = false;

        for (int x = -xr; x <= xr; x++) {
            for (int z = -zr; z <= zr; z++) {
                // A radius of 0 makes 0/0 NaN, so the test fails and that ellipse places nothing.
                // With xr 2 and zr 1, (2,0) gives 1 and is inside, while (1,1) gives 1.25 and is
                // outside.
                double dx = (double) x / xr;
                double dz = (double) z / zr;
                if (dx * dx + dz * dz <= 1.0) {
                    BlockPos cur_pos = new BlockPos(pos.m_123341_() + x, pos.m_123342_(), pos.m_123343_() + z);
                    if (level.m_8055_(cur_pos).m_204336_(BlockTags.f_144273_)) {
                        // The call counts as placed only when it reports a change.
                        if (level.m_7731_(
                                cur_pos,
                                surround ?
                                        config.surround_provider().m_213972_(rand, cur_pos) :
                                        config.block_provider().m_213972_(rand, cur_pos),
                                2)) {
                            placed = true;
                        }
                    }
                }
            }
        }

        return placed;
    }

    private static int get_scale(OreLayerConfiguration config, RandomSource rand, float scale) {
        // With the defaults, widths run 5 to 9, or 3 to 5 at half scale because Math.round takes
        // 2.5 up to 3.
        return Math.round((config.min_scale() + rand.m_188503_(Math.max(1, config.max_scale() - config.min_scale()))) *
                scale);
    }

    private static int get_rand_offset(RandomSource rand, OreLayerConfiguration config) {
        // The offset spans about a third of the scale spread, centred on zero. The defaults give
        // (10−5)/3 = 1, so the offset is always 0. Min 4 and max 16 give a bound of 4, so the
        // offset is −2 to 1.
        int scale = Math.max(1, (config.max_scale() - config.min_scale()) / 3);
        return rand.m_188503_(scale) - scale / 2;
    }

    private static BlockPos get_center(BlockPos a, BlockPos b) {
        // Integer division truncates toward zero, so −3 and 0 average to −1; y comes from a.
        int x = (a.m_123341_() + b.m_123341_()) / 2;
        int z = (a.m_123343_() + b.m_123343_()) / 2;
        return new BlockPos(x, a.m_123342_(), z);
    }
}
