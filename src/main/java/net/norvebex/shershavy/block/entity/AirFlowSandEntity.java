/*
 * Lifts entities above a block while the space directly on top of it is open. The static Tick is
 * the ticker entry point and delegates to Push each tick.
 */
package net.norvebex.shershavy.block.entity;

import net.norvebex.shershavy.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class AirFlowSandEntity extends BlockEntity
{

    public AirFlowSandEntity(BlockPos pos, BlockState block_state)
    {
        super(ModBlockEntities.air_flow_sand.get(), pos, block_state);
    }

    public static void Tick(Level level, BlockPos pos, BlockState state, AirFlowSandEntity entity)
    {
        entity.Push(level, pos);
    }

    void Push(Level level, BlockPos pos)
    {
        if (FallingBlock.m_53241_(level.m_8055_(pos.m_7494_())))
        {
            // Covers from the block's centre to the centre five blocks up, widened by half a block
            // on every side.
            AABB area = new AABB(pos.m_252807_(), pos.m_6630_(5).m_252807_()).m_82400_(0.5);
            level.m_45976_(Entity.class, area).forEach(entity ->
            {
                // Resetting fall distance every tick means entities carried by the stream take no
                // fall damage.
                entity.f_19789_ = 0;
                // Flying players are not pushed. Upward speed is sqrt(clamp(25 - squared distance
                // to the block centre, 0, 25)) / 50: 0.1 at the centre, 0.08 at 3 blocks (sqrt 16
                // / 50) and 0 at 5 blocks or more.
                if (!(entity instanceof Player player) || !player.m_150110_().f_35935_)
                    entity.m_5997_(0, Mth.m_14116_((float) Mth.m_14008_(25 - entity.m_20238_(pos.m_252807_()), 0, 25)) / 50, 0);
            });
        }
    }
}
