/*
 * A two-cell-tall launcher block, and only its lower half owns the block entity that stores
 * missiles. Placing the block puts the lower half down and writes an upper-half copy into the cell
 * above. On the server, breaking either half destroys the other. When the block is replaced by a
 * different block, the lower half's stored items are dropped. A right-click on either half acts on
 * the lower half's entity: holding an aa_missile item loads one, and an empty hand takes one out.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.entity.AAMissileLauncherEntity;
import net.norvebex.shershavy.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class AAMissileLauncher extends BaseEntityBlock {
    /**
     * This property marks which cell a state belongs to, and the constructor makes LOWER the
     * default.
     */
    public static final EnumProperty<DoubleBlockHalf> half = BlockStateProperties.f_61401_;

    public AAMissileLauncher() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(1.0f).m_60955_().m_278166_(PushReaction.DESTROY));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(half, DoubleBlockHalf.LOWER));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The lower half is a full 16x16x16 cube; the upper half is only 10 pixels tall.
        if (state.m_61143_(half) == DoubleBlockHalf.LOWER)
            return m_49796_(0.0,0.0,0.0,16, 16,16);
        else
            return m_49796_(0.0,0.0,0.0,16, 10,16);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit_result) {
        // The upper half never gets a block entity (see m_142194_), so a click on it is redirected
        // to the cell below.
        BlockEntity block_entity = (
            state.m_61143_(half) == DoubleBlockHalf.LOWER
            ? level.m_7702_(pos)
            : level.m_7702_(pos.m_7495_())
        );
        if (block_entity instanceof AAMissileLauncherEntity launcher_entity) {
            ItemStack holding = player.m_21120_(hand);
            if (holding.m_150930_(ModItems.aa_missile.get())) {
                // On the client this always returns CONSUME without loading anything, and it also
                // returns CONSUME when PlaceMissile reports failure. When the player's ability
                // flag f_35937_ is set, a copy is passed, so whatever PlaceMissile does to the
                // stack leaves the held stack untouched.
                if (!level.m_5776_() && launcher_entity.PlaceMissile(player, player.m_150110_().f_35937_ ? holding.m_41777_() : holding))
                    return InteractionResult.SUCCESS;
                else
                    return InteractionResult.CONSUME;
            } else if (holding.m_41619_()) {
                // A null result means nothing was taken out, and the hand stays empty.
                ItemStack extracted = launcher_entity.ExtractMissile(player);
                if (extracted != null) {
                    player.m_21008_(hand, extracted);
                    return InteractionResult.SUCCESS;
                } else
                    return InteractionResult.CONSUME;
            }
        }
        // Any other held item, or a missing or foreign block entity, lets the click fall through
        // to other handlers.
        return InteractionResult.PASS;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
        // After placement, the same state with half set to UPPER is written one cell up, using
        // flag 3.
        level.m_7731_(pos.m_7494_(), state.m_61124_(half, DoubleBlockHalf.UPPER), 3);
    }

    @Override
    public void m_6810_(BlockState old_state, Level level, BlockPos pos, BlockState new_state, boolean moving) {
        // The partner's own removal runs this method again. It then looks back at this cell and
        // stops, because the instanceof check no longer matches a launcher.
        if (!level.m_5776_()) {
            if (old_state.m_61143_(half) == DoubleBlockHalf.LOWER) {
                BlockState other = level.m_8055_(pos.m_7494_());
                if (other.m_60734_() instanceof AAMissileLauncher)
                    level.m_46961_(pos.m_7494_(), false);
            } else {
                BlockState other = level.m_8055_(pos.m_7495_());
                if (other.m_60734_() instanceof AAMissileLauncher)
                    level.m_46961_(pos.m_7495_(), false);
            }
        }
        // This runs only when the block type changes, not on a property change such as half. The
        // items are dropped before super runs, because super removes the block entity.
        if (!old_state.m_60713_(new_state.m_60734_())) {
            BlockEntity entity = level.m_7702_(pos);
            if (entity instanceof AAMissileLauncherEntity aa_missile_launcher_entity)
                Containers.m_19010_(level, pos, aa_missile_launcher_entity.get_items());
            super.m_6810_(old_state, level, pos, new_state, moving);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{half});
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext place_context) {
        BlockPos location = place_context.m_8083_();
        BlockState bottom_state = place_context.m_43725_().m_8055_(location.m_7495_());
        Level level = place_context.m_43725_();
        // Placement needs a free cell above and a y below the level's top limit minus one;
        // otherwise null cancels the placement.
        if (location.m_123342_() < level.m_151558_() - 1 && level.m_8055_(location.m_7494_()).m_60629_(place_context)) {
            // Placing on top of a lower half makes the new block an upper half; any other support
            // makes it a lower half.
            if (bottom_state.m_60734_() instanceof AAMissileLauncher && bottom_state.m_61143_(half) == DoubleBlockHalf.LOWER)
                return super.m_5573_(place_context).m_61124_(half, DoubleBlockHalf.UPPER);
            else
                return super.m_5573_(place_context).m_61124_(half, DoubleBlockHalf.LOWER);
        }
        return null;
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos location, BlockState state) {
        // Only the lower half carries an entity, which keeps the missile inventory in a single
        // place.
        if (state.m_61143_(half) == DoubleBlockHalf.LOWER)
            return new AAMissileLauncherEntity(location, state);
        else
            return null;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
