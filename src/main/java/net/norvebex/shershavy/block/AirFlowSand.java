/*
 * A falling-block variant with its own ticking block entity, created and ticked on both sides
 * through the helper below. On a scheduled tick, if the cell below passes m_53241_ and the block
 * is at or above the level's minimum height, it spawns a falling entity. That entity carries the
 * default state of Blocks.f_49992_, not this block. On animation ticks it emits air_flow particles
 * from its top face on a one-in-two draw, but only when the cell above passes the same check. A
 * second particle type is added when that cell holds fluid.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.entity.AirFlowSandEntity;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.norvebex.shershavy.registry.ModParticles;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class AirFlowSand extends FallingBlock implements EntityBlock {
    public AirFlowSand() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_49992_).m_278166_(PushReaction.DESTROY));
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (m_53241_(level.m_8055_(pos.m_7495_())) && pos.m_123342_() >= level.m_141937_()) {
            // The falling entity carries f_49992_'s state, so whatever lands is that block and not
            // AirFlowSand.
            FallingBlockEntity entity = FallingBlockEntity.m_201971_(level, pos, Blocks.f_49992_.m_49966_());
            // This gives the falling-block hook a chance to adjust the entity before it moves.
            this.m_6788_(entity);
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        super.m_214162_(state, level, pos, random);
        // A draw from nextInt-style bound 2 equals zero half the time, which halves the particle
        // rate.
        if (random.m_188503_(2) == 0) {
            BlockState above = level.m_8055_(pos.m_7494_());
            if (m_53241_(above)) {
                Utils.SpawnParticleOnFace(level, pos, Direction.UP, ModParticles.air_flow.get(), new Vec3(0d, 1d, 0d));
                // A non-empty fluid above adds a second particle with a slow upward speed of 0.1
                // instead of 1.
                if (!above.m_60819_().m_76178_()) {
                    Utils.SpawnParticleOnFace(level, pos, Direction.UP, ParticleTypes.f_123795_, new Vec3(0d, 0.1d, 0d));
                }
            }
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos location, BlockState state) {
        return new AirFlowSandEntity(location, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // A ticker is handed out only when the requested type is air_flow_sand; any other type
        // gets null.
        return createTickerHelper(type, ModBlockEntities.air_flow_sand.get(), AirFlowSandEntity::Tick);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * Returns the ticker when both types are the same object and null otherwise; the cast is
     * unchecked and relies on that identity test.
     */
    private static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(
        BlockEntityType<A> server_type, BlockEntityType<E> client_type, BlockEntityTicker<? super E> ticker) {
        return client_type == server_type ? (BlockEntityTicker<A>)ticker : null;
    }
}
