/*
 * Grows one icicle column at a feature position and then spreads a patch of a fixed block around
 * the block holding it up. The place method picks a direction from which vertical neighbours carry
 * the placeable tag, and rolls a height by stepping into air. grow_icicle then writes the states
 * made by build_column through a consumer that advances a shared mutable position, so the states
 * must arrive in order from support to tip. create_patch runs only after that write succeeds, and
 * it uses place_ice, which replaces only tagged blocks.
 */
package net.norvebex.shershavy.worldgen.icicle;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.function.Consumer;

import net.norvebex.shershavy.block.Icicle;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class IcicleFeature extends Feature<IcicleConfiguration> {
    public IcicleFeature(Codec<IcicleConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<IcicleConfiguration> ctx) {
        LevelAccessor level = ctx.m_159774_();
        BlockPos pos = ctx.m_159777_();
        RandomSource rand = ctx.m_225041_();
        IcicleConfiguration config = ctx.m_159778_();

        Optional<Direction> dir = get_tip_dir(level, pos, rand);

        if (dir.isEmpty()) {
            return false;
        }

        // The support block sits opposite the tip, e.g. directly below pos for an UP icicle.
        BlockPos base_pos = pos.m_121945_(dir.get().m_122424_());

        // Upward icicles on icicle ground are mostly skipped outside this biome
        if (dir.get() == Direction.UP &&
                !level.m_204166_(pos).m_203565_(Biomes.f_48182_) &&
                level.m_8055_(base_pos).m_204336_(ModTags.Blocks.icicle_ground) &&
                rand.m_188501_() < 0.92F) {
            return false;
        }

        // Height counts pos itself, which is not checked for air; each further block in the tip
        // direction adds one while the roll is at most chance_of_grow and the block is inside
        // build height and air. With chance 0.5, reaching height 3 takes two passing rolls, about
        // 25%.
        int height = 1;
        BlockPos cur_pos = pos;

        while (true) {
            cur_pos = cur_pos.m_121945_(dir.get());
            float grow_chance = rand.m_188501_();
            if (grow_chance <= config.chance_of_grow() && !level.m_151570_(cur_pos) && level.m_8055_(cur_pos).m_60795_()) {
                height++;
            } else {
                break;
            }
        }

        if (grow_icicle(level, pos, dir.get(), height)) {
            create_patch(level, rand, base_pos, config);
        }

        return true;
    }

    /**
     * A tagged block above gives DOWN, a tagged block below gives UP, both give a coin flip, and
     * neither gives empty.
     */
    private static Optional<Direction> get_tip_dir(LevelAccessor level, BlockPos pos, RandomSource rand) {
        boolean base_above = level.m_8055_(pos.m_7494_()).m_204336_(ModTags.Blocks.icicle_placeable);
        boolean base_below = level.m_8055_(pos.m_7495_()).m_204336_(ModTags.Blocks.icicle_placeable);

        if (base_above && base_below) {
            return Optional.of(rand.m_188499_() ? Direction.DOWN : Direction.UP);
        }

        if (base_above) {
            return Optional.of(Direction.DOWN);
        }

        return base_below ? Optional.of(Direction.UP) : Optional.empty();
    }

    /**
     * The support block is replaced first. Then each of the four horizontal arms walks
     * nextInt(max_spread) steps, 0 to max_spread−1, so max_spread 1 never spreads. A failed roll
     * ends that arm, and the walk advances even where place_ice changes nothing.
     */
    private static void create_patch(LevelAccessor level, RandomSource rand, BlockPos pos, IcicleConfiguration config) {
        place_ice(level, pos);

        for (Direction dir : Direction.Plane.HORIZONTAL) {
            int max = rand.m_188503_(config.max_spread());
            BlockPos cur_pos = pos;

            for (int i = 0; i < max; i++) {
                float spread_roll = rand.m_188501_();
                if (spread_roll >= config.chance_of_spread()) {
                    break;
                }

                cur_pos = cur_pos.m_121945_(dir);
                place_ice(level, cur_pos);

                // Only an arm that reaches its full length gets side blocks, each with its own
                // coin flip.
                if (i == max - 1) {
                    if (rand.m_188499_()) {
                        place_ice(level, cur_pos.m_121945_(dir.m_122427_()));
                    }

                    if (rand.m_188499_()) {
                        place_ice(level, cur_pos.m_121945_(dir.m_122428_()));
                    }
                }
            }
        }
    }

    private static void place_ice(LevelAccessor level, BlockPos pos) {
        // Flag 2 sends the change to clients without neighbour updates.
        if (level.m_8055_(pos).m_204336_(ModTags.Blocks.icicle_placeable)) {
            level.m_7731_(pos, Blocks.f_50354_.m_49966_(), 2);
        }
    }

    private static boolean grow_icicle(LevelAccessor level, BlockPos pos, Direction dir, int height) {
        // If the support is no longer tagged, nothing is written and the caller skips the patch.
        if (!level.m_8055_(pos.m_121945_(dir.m_122424_())).m_204336_(ModTags.Blocks.icicle_placeable)) {
            return false;
        }

        BlockPos.MutableBlockPos mutable_pos = pos.m_122032_();

        // Each state lands at mutable_pos before the position moves one block toward the tip, so
        // the first state fills pos. The waterlogged value copies whether water is at that spot.
        build_column(dir, height, state -> {
            if (state.m_60713_(ModBlocks.icicle.get())) {
                state = state.m_61124_(PointedDripstoneBlock.f_154011_, level.m_46801_(mutable_pos));
            }

            level.m_7731_(mutable_pos, state, 2);
            mutable_pos.m_122173_(dir);
        });

        return true;
    }

    private static void build_column(Direction dir, int height, Consumer<BlockState> setter) {
        // States go from support to tip. Height 4 gives BASE, MIDDLE, FRUSTUM, TIP; height 2 gives
        // FRUSTUM, TIP; height 1 gives TIP only.
        if (height >= 3) {
            setter.accept(create_icicle(dir, DripstoneThickness.BASE));

            for (int i = 0; i < height - 3; i++) {
                setter.accept(create_icicle(dir, DripstoneThickness.MIDDLE));
            }
        }

        if (height >= 2) {
            setter.accept(create_icicle(dir, DripstoneThickness.FRUSTUM));
        }

        if (height >= 1) {
            setter.accept(create_icicle(dir, DripstoneThickness.TIP));
        }
    }

    private static BlockState create_icicle(Direction dir, DripstoneThickness thickness) {
        return ModBlocks.icicle.get()
                .m_49966_()
                .m_61124_(Icicle.tip_dir, dir)
                .m_61124_(Icicle.thickness, thickness);
    }
}
