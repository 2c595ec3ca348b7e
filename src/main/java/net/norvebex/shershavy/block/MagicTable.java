/*
 * Holds one item stack in a MagicTableEntity and reacts to interaction. An empty table takes the
 * held stack, a held stack that matches a MagicTableRecipe is applied with that recipe's count
 * range, and any other held stack makes the table drop what it holds. Replacing the block with a
 * different block drops the contents before the parent removal runs.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.abstr.Waterloggable;
import net.norvebex.shershavy.block.entity.MagicTableEntity;
import net.norvebex.shershavy.recipe.MagicTableRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class MagicTable extends Waterloggable implements EntityBlock
{
    public MagicTable()
    {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50091_));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        // The box covers the whole footprint and 12 of 16 pixels of height.
        return m_49796_(0.0, 0.0, 0.0, 16.0, 12.0, 16.0);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        BlockEntity entity = level.m_7702_(pos);

        // When creative is set, the entity only ever gets a copy, so the held stack is left as
        // it is.
        boolean creative = player.m_150110_().f_35937_;
        if (entity instanceof MagicTableEntity magic_table_entity)
        {
            ItemStack stack = player.m_21120_(hand);

            // Placing the stack returns the entity's own InteractionResult, while a stack that
            // matches no recipe falls through to Drop and still returns SUCCESS.
            if (magic_table_entity.get_stack().m_41619_())
                return magic_table_entity.PlaceStack(player, creative ? stack.m_41777_() : stack);
            else if (magic_table_entity.get_recipe(stack).isPresent())
            {
                // get_recipe is called a second time here with the same held stack, and the
                // recipe's min and max counts go to Apply.
                MagicTableRecipe recipe = magic_table_entity.get_recipe(stack).get();
                magic_table_entity.Apply(player, level, creative ? stack.m_41777_() : stack, recipe.min_count(), recipe.max_count());
                return InteractionResult.SUCCESS;
            }
            else
                magic_table_entity.Drop();
        }
        else
            return InteractionResult.PASS;

        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState new_state, boolean moved)
    {
        // A state change within this same block keeps the entity and its stack. Only replacement
        // by another block drops the stack, and only that path calls the parent m_6810_.
        if (!state.m_60713_(new_state.m_60734_()))
        {
            BlockEntity entity = level.m_7702_(pos);
            if (entity instanceof MagicTableEntity magic_table_entity)
                magic_table_entity.Drop();

            super.m_6810_(state, level, pos, new_state, moved);
        }
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        // Each call creates a new entity bound to pos and state.
        return new MagicTableEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state)
    {
        return RenderShape.MODEL;
    }
}
