/*
 * Defines a waterloggable, half-height block that burns like wood and opens a crafting grid when
 * used. On the server, use asks the block state for a menu provider, and this class supplies it.
 * The provider builds a crafting menu bound to this position. That menu stays open only while the
 * player is near this block and the block at that position is still this one.
 */
package net.norvebex.shershavy.block.abstr;

import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WoodenSculkSensor extends Waterloggable
{
    public WoodenSculkSensor()
    {
        // Copies the settings of a vanilla block and turns off occlusion, which suits a shape that
        // fills only half the block.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50091_).m_60955_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        // Box coordinates are in sixteenths of a block, so a height of 8 covers the lower half of
        // the cell.
        return m_49796_(0, 0, 0, 16, 8, 16);
    }

    @Override
    public boolean m_7923_(BlockState state)
    {
        // Returning true lets skylight pass down through the block, consistent with its
        // non-occluding half shape.
        return true;
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction dir)
    {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction dir)
    {
        // A higher flammability makes fire more likely to consume the block, while the spread
        // speed of 5 sets how readily nearby fire catches on it.
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction dir)
    {
        return 5;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
    {
        // The client only reports success so the hand swings; the server opens the menu and
        // returns CONSUME.
        if (level.m_5776_())
            return InteractionResult.SUCCESS;
        player.m_5893_(state.m_60750_(level, pos));
        return InteractionResult.CONSUME;
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos)
    {
        ContainerLevelAccess cont_level_access = ContainerLevelAccess.m_39289_(level, pos);
        // The menu title is a translation key built from the block's registry path, so each block
        // using this class needs its own language entry.
        return new SimpleMenuProvider((id, inventory, player) -> new CraftingMenu(id, inventory, cont_level_access)
        {
            @Override
            public boolean m_6875_(Player player)
            {
                // The inherited check only accepts the vanilla crafting table, so it is replaced
                // by a distance and identity check against this block; without it the menu would
                // close immediately.
                return m_38889_(cont_level_access, player, WoodenSculkSensor.this);
            }
        }, Component.m_237115_("block_provider.shershavy." + Utils.block_id(this).m_135815_()));
    }
}
