/*
 * Grows a wandering trunk from the context origin for a random number of steps. Each step places a
 * trunk block aligned to its last move, may add a fetus or foliage block on a random horizontal
 * side, then moves up or sideways. The sideways chance alternates between two values, so climbing
 * and sprawling stretches interleave.
 */
package net.norvebex.shershavy.worldgen.tree.grape;

import com.mojang.serialization.Codec;

import net.norvebex.shershavy.block.abstr.HorizontalDirectionBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class GrapeTreeFeature extends Feature<GrapeTreeConfiguration> {
    public GrapeTreeFeature(Codec<GrapeTreeConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<GrapeTreeConfiguration> ctx) {
        WorldGenLevel level = ctx.m_159774_();
        BlockPos pos = ctx.m_159777_();
        RandomSource rand = ctx.m_225041_();
        GrapeTreeConfiguration config = ctx.m_159778_();

        // Upper bound on growth steps; the loop can stop sooner when it meets an obstacle.
        int height = Mth.m_216271_(rand, 10, 30);
        Direction[] dirs = Direction.Plane.HORIZONTAL.m_122557_().toArray(Direction[]::new);
        BlockPos cur_pos = pos;
        Direction.Axis cur_axis = Direction.Axis.Y;
        // Chance of a sideways step: starts at 0.2, and each swap below gives 1 - 0.2 = 0.8, then
        // 1 - 0.8 = 0.2 again.
        float phase = 0.2f;

        // Sampled once at the origin and used only to recognise the vine's own blocks in the
        // obstacle test.
        Block trunk_block = config.trunk_provider().m_213972_(rand, cur_pos).m_60734_();
        Block foliage_block = config.foliage_provider().m_213972_(rand, cur_pos).m_60734_();

        for (int i = 0; i < height; ++i) {
            // stop growing once the vine runs into something solid that isn't part of itself
            BlockState cur_state = level.m_8055_(cur_pos);
            // Own trunk and foliage do not block growth, so after sideways steps the vine may pass
            // back through itself and overwrite its own side blocks with trunk.
            if (!cur_state.m_247087_() && !cur_state.m_60713_(trunk_block) && !cur_state.m_60713_(foliage_block)) {
                // An early stop still reports success, even when the origin itself was blocked and
                // nothing was placed.
                return true;
            }

            // The trunk's pillar axis follows cur_axis, so a block reached by a sideways step lies
            // along that step.
            level.m_7731_(
                cur_pos,
                config.trunk_provider().m_213972_(rand, cur_pos)
                    .m_61124_(RotatedPillarBlock.f_55923_, cur_axis),
                2
            );

            // If rolls are uniform on [0,1), about 20% of steps add a fetus block, 0.8 × 0.45 =
            // 36% a foliage block, and 44% neither.
            if (rand.m_188501_() < 0.2f) {
                Direction side = dirs[rand.m_188503_(dirs.length)];
                BlockPos side_pos = cur_pos.m_121945_(side);
                if (level.m_8055_(side_pos).m_247087_()) {
                    level.m_7731_(
                        side_pos,
                        config.fetus_provider().m_213972_(rand, side_pos),
                        2
                    );
                }
            } else if (rand.m_188501_() < 0.45f) {
                // Foliage faces the side it was placed on, pointing away from the trunk.
                Direction side = dirs[rand.m_188503_(dirs.length)];
                BlockPos side_pos = cur_pos.m_121945_(side);
                if (level.m_8055_(side_pos).m_247087_()) {
                    level.m_7731_(
                        side_pos,
                        config.foliage_provider().m_213972_(rand, side_pos)
                            .m_61124_(HorizontalDirectionBlock.facing, side),
                        2
                    );
                }
            }

            // either step sideways (trunk lying along that axis) or keep growing straight up
            if (rand.m_188501_() < phase) {
                Direction twist = dirs[rand.m_188503_(dirs.length)];
                cur_pos = cur_pos.m_121945_(twist);
                // A horizontal twist gives axis X or Z, applied to the trunk block placed at the
                // new position next step.
                cur_axis = twist.m_122434_();
            } else {
                cur_pos = cur_pos.m_7494_();
                cur_axis = Direction.Axis.Y;
            }

            // occasionally swap between a mostly-vertical and a mostly-sideways growth mode
            if (rand.m_188501_() < 0.3) phase = 1.f - phase;
        }

        // Reached once all height steps run without hitting an obstacle.
        return true;
    }
}
