/*
 * Moves the mob to a matching block and removes it. Starting depends on the mob-griefing event and
 * a countdown in f_25600_. m_6465_ decides which positions count as targets. While the goal runs,
 * each tick looks for the block at or right beside the mob. Once m_25625_ holds, the tick bobs the
 * mob up and down with particles, and after more than 60 such ticks it calls m_7471_ on that spot.
 */
package net.norvebex.shershavy.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class RemoveBlockWithParticleGoal extends MoveToBlockGoal {
    private final Block block;
    /**
     * Counts ticks spent with m_25625_ true and a matching block beside the mob. Only m_8056_
     * resets it, so it keeps growing within one run.
     */
    private int ticks_since_reached_goal;
    public RemoveBlockWithParticleGoal(Block block, PathfinderMob mob, double speed_mod, int range) {
        super(mob, speed_mod, 24, range);
        this.block = block;
    }

    /**
     * The griefing check comes first, so a mob that may not grief never changes the countdown. A
     * positive countdown is decremented and blocks the start; otherwise m_25626_ decides, and
     * either result reloads the countdown.
     */
    public boolean m_8036_() {
        if (!ForgeEventFactory.getMobGriefingEvent(this.f_25598_.m_9236_(), this.f_25598_)) {
            return false;
        } else if (this.f_25600_ > 0) {
            --this.f_25600_;
            return false;
        } else if (this.m_25626_()) {
            this.f_25600_ = m_186073_(20);
            return true;
        } else {
            this.f_25600_ = this.m_6099_(this.f_25598_);
            return false;
        }
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        ticks_since_reached_goal = 0;
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        f_25598_.f_19789_ = 1f;
    }
    @Override
    public void m_8037_() {
        super.m_8037_();
        Level level = f_25598_.m_9236_();
        BlockPos pos = f_25598_.m_20183_();
        BlockPos block_pos = get_pos(pos, level);
        RandomSource rd = f_25598_.m_217043_();
        var particle = new BlockParticleOption(ParticleTypes.f_123794_, block.m_49966_());
        // The position comes from get_pos around the mob's current spot, not from the walked-to
        // target, so nothing happens until a matching block is at or beside the mob.
        if (m_25625_() && block_pos != null) {
            if (ticks_since_reached_goal > 0) {
                var m = f_25598_.m_20184_();
                f_25598_.m_20334_(m.f_82479_, 0.3, m.f_82481_);
                if (level instanceof ServerLevel s_level) {
                    s_level.m_8767_(particle
                        ,block_pos.m_123341_() + .5, block_pos.m_123342_() + .7, block_pos.m_123343_() + .5,
                            3,
                            (rd.m_188500_() - .5)*.08,
                            (rd.m_188500_() - .5)*.08,
                            (rd.m_188500_() - .5)*.08,
                            0.15
                    );
                }
            }
            // This runs after the upward push, so even ticks end at -0.3 and odd ones at 0.3: tick
            // 0 goes down, tick 1 up, and tick 2 is pushed up then overridden down.
            if (ticks_since_reached_goal % 2 == 0) {
                var m = f_25598_.m_20184_();
                f_25598_.m_20334_(m.f_82479_, -0.3, m.f_82481_);
            }
            // The test is strictly greater, so the first removal happens at counter 61, the 62nd
            // counted tick. Because the counter is not reset, each later tick that finds another
            // matching block beside the mob removes it at once.
            if (ticks_since_reached_goal > 60){
                level.m_7471_(block_pos, false);
                if (level instanceof ServerLevel s_level) {
                    for (int i = 0; i < 20; i++) {
                        double horizontalOffsetX = rd.m_188583_() * 0.02;
                        double verticalOffset = rd.m_188583_() * 0.02;
                        double horizontalOffsetZ = rd.m_188583_() * 0.02;

                        s_level.m_8767_(particle
                                ,block_pos.m_123341_() + .5, block_pos.m_123342_(), block_pos.m_123343_() + .5,
                                1,
                                horizontalOffsetX,
                                verticalOffset,
                                horizontalOffsetZ,
                                0.15
                        );
                    }
                }
            }
            ticks_since_reached_goal += 1;
        }
    }
    @Nullable
    private BlockPos get_pos(BlockPos pos, BlockGetter level) {
        // Block in entity pos
        if (level.m_8055_(pos).m_60713_(block))return pos;
        // Blocks around the entity, then two blocks below it
        for (BlockPos i_pos: new BlockPos[]{
                pos.m_7495_(),
                pos.m_122024_(),
                pos.m_122029_(),
                pos.m_122012_(),
                pos.m_122019_(),
                pos.m_7495_().m_7495_()
        }) {
            // Check whether this position holds the target block
            if (level.m_8055_(i_pos).m_60713_(block)) return i_pos;
        }
        return null;
    }
    protected boolean m_6465_(LevelReader level, BlockPos pos) {
        ChunkAccess chunk = level.m_6522_(
                SectionPos.m_123171_(pos.m_123341_()),
                SectionPos.m_123171_(pos.m_123343_()),
                ChunkStatus.f_62326_, false);

        // A null chunk rejects the position before any block state is read.
        if (chunk == null)return false;

        if (!chunk.m_8055_(pos).canEntityDestroy(level, pos, f_25598_))return false;

        // Besides the block matching, the two positions directly above must both pass m_60795_.
        return chunk.m_8055_(pos).m_60713_(this.block) && chunk.m_8055_(pos.m_7494_()).m_60795_() && chunk.m_8055_(pos.m_6630_(2)).m_60795_();
    }
}
