/*
 * Berry-bush variant that yields mana stars. Age 0 is a small box and all later ages nearly fill
 * the block. A bush at age 3 gives one mana star when used and drops back to age 1, and bushes at
 * that age show mana particles.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ManaPlant extends SweetBerryBushBlock
{
    public ManaPlant()
    {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50685_));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        // Age 0 uses a 10x8x10 box, and every higher age uses a 14x16x14 box.
        return state.m_61143_(f_57244_) == 0 ? m_49796_(3.0, 0.0, 3.0, 13.0, 8.0, 13.0) : m_49796_(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state)
    {
        // The clone stack is a mana star rather than a bush item.
        return new ItemStack(ModItems.mana_star.get());
    }

    /**
     * With an empty body, nothing from the parent m_7892_ runs for entities inside the block.
     */
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity)
    {
        
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        int age = state.m_61143_(f_57244_);

        // Only age 3 can be harvested; every other age returns PASS, whatever is in the hand.
        if (age == 3 || !player.m_21120_(hand).m_150930_(Items.f_42499_))
        {
            if (age == 3)
            {
                m_49840_(level, pos, new ItemStack(ModItems.mana_star.get()));
                // Pitch is 0.8 plus 0.4 times the m_188501_ roll, so a roll of 0.5 gives 1.0.
                level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0f, 0.8f + level.f_46441_.m_188501_() * 0.4f);
                // Age resets to 1 rather than 0, so the bush keeps its full shape after a harvest.
                BlockState new_state = state.m_61124_(f_57244_, 1);
                level.m_7731_(pos, new_state, 2);
                level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, new_state));

                // m_19078_ picks the result from level.f_46443_.
                return InteractionResult.m_19078_(level.f_46443_);
            }

            return InteractionResult.PASS;
        }
        
        return InteractionResult.PASS;
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random)
    {
        super.m_214162_(state, level, pos, random);

        // At age 3 a particle appears on about half the calls, 0.25 above pos.m_252807_().
        if (state.m_61143_(f_57244_) == 3 && random.m_188501_() < 0.5f)
        {
            Utils.SpawnManaParticle(level, pos.m_252807_().m_82520_(0.0, 0.25, 0.0));
        }
    }
}
