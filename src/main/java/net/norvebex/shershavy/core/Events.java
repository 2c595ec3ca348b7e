/*
 * Handles two common game events. Fuel burn time is set to 300 for wooden tables, the magic table
 * and the wooden sculk sensor. A right-click on a Blocks.f_50256_ block while holding grape juice,
 * wine or a grape block turns that block into the matching mod cauldron and cancels the
 * interaction. Any other block, and any other held item, leaves the event unchanged.
 */
package net.norvebex.shershavy.core;

import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModTags;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Events {
    @SubscribeEvent
    public static void onFuelBurnTime(FurnaceFuelBurnTimeEvent event) {
        var stack = event.getItemStack();
        // The three checks are independent, and each one sets the same 300, so an item that
        // matches more than one still ends up at 300. Items that match none keep whatever burn
        // time the event already had.
        if (stack.m_204117_(ModTags.Items.wooden_tables))
            event.setBurnTime(300);

        if (stack.m_150930_(ModBlocks.magic_table.get().m_5456_()))
            event.setBurnTime(300);

        if (stack.m_150930_(ModBlocks.wooden_sculk_sensor.get().m_5456_()))
            event.setBurnTime(300);
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        var level = event.getLevel();
        var pos = event.getPos();
        var player = event.getEntity();
        var hand = event.getHand();
        var item = player.m_21120_(hand);

        var state = level.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50256_))
            return;

        InteractionResult result;
        if (item.m_150930_(ModItems.grape_juice_bottle.get())) {
            // The block, item, sound and stat changes run only when m_5776_ is false. The result
            // is still SUCCESS either way, so the event is canceled in both cases.
            if (!level.m_5776_()) {
                // The liquid cauldrons start with LayeredCauldronBlock.f_153514_ set to 1. The
                // grape cauldron further down uses its default state.
                level.m_7731_(
                    pos,
                    ModBlocks.grape_juice_cauldron.get().m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 1),
                    2
                );
                // The used bottle is swapped through ItemUtils.m_41813_ for a new Items.f_42590_
                // stack.
                player.m_21008_(hand, ItemUtils.m_41813_(item, player, new ItemStack(Items.f_42590_)));
                level.m_247517_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS);
                player.m_36220_(Stats.f_12943_);
            }
            result = InteractionResult.SUCCESS;
        } else if (item.m_150930_(ModItems.wine_bottle.get())) {
            if (!level.m_5776_()) {
                level.m_7731_(
                    pos,
                    ModBlocks.wine_cauldron.get().m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 1),
                    2
                );
                player.m_21008_(hand, ItemUtils.m_41813_(item, player, new ItemStack(Items.f_42590_)));
                level.m_247517_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS);
                player.m_36220_(Stats.f_12943_);
            }
            result = InteractionResult.SUCCESS;
        } else if (item.m_150930_(ModBlocks.grape_block.get().m_5456_())) {
            if (!level.m_5776_()) {
                level.m_7731_(
                    pos,
                    ModBlocks.grape_cauldron.get().m_49966_(),
                    2
                );
                // One grape block is taken from the stack unless the player's m_150110_().f_35937_
                // flag is set.
                if (!player.m_150110_().f_35937_)
                    item.m_41774_(1);
                // The sound comes from the grape block's own sound type, not the bottle sound the
                // two liquids use.
                level.m_247517_(null, pos, ModBlocks.grape_block.get().m_49966_().m_60827_().m_56777_(), SoundSource.BLOCKS);
                player.m_36220_(Stats.f_12943_);
            }
            result = InteractionResult.SUCCESS;
        } else
            result = null;

        if (result != null) {
            event.setCanceled(true);
            event.setCancellationResult(result);
        }
    }
}
