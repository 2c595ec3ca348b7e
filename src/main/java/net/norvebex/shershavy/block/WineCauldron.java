/*
 * Layered cauldron variant that, besides its constructor wiring, only changes which item is picked
 * from it.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.core.ModCauldronInteraction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

/**
 * Layered cauldron whose interactions come from ModCauldronInteraction.wine. Properties are copied
 * from Blocks.f_50256_, and the fill predicate rejects all precipitation.
 */
public class WineCauldron extends LayeredCauldronBlock {
    public WineCauldron() {
        super(Properties.m_60926_(Blocks.f_50256_), precipitation -> false, ModCauldronInteraction.wine);
    }
    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        // A new stack of Items.f_42544_ is returned for any state, hit, position and player, so
        // every fill level gives the same item.
        return new ItemStack(Items.f_42544_);
    }
}
