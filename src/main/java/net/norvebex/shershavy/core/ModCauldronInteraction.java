/*
 * Builds two lookup tables from held item to cauldron interaction, one for the grape juice
 * cauldron and one for the wine cauldron. Each table defaults to a handler that returns PASS, so
 * items without an entry leave the click unhandled. Setup must run before the tables are
 * consulted, because until then they hold only that default. For both liquids there is an entry
 * that fills a bottle from the cauldron and one that empties a bottle into it. The grape juice
 * table also has a sugar entry that sets the fermented property.
 */
package net.norvebex.shershavy.core;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;

import net.norvebex.shershavy.block.GrapeJuiceCauldron;
import net.norvebex.shershavy.block.WineCauldron;
import net.norvebex.shershavy.registry.ModItems;
import net.minecraft.Util;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.gameevent.GameEvent;

public class ModCauldronInteraction 
{
	public static final Map<Item, CauldronInteraction> grape_juice = new_map();
	public static final Map<Item, CauldronInteraction> wine = new_map();

	/**
	 * The default return value makes a lookup of an absent item yield a handler that returns PASS
	 * instead of null.
	 */
	public static Object2ObjectOpenHashMap<Item, CauldronInteraction> new_map()
	{return Util.m_137469_(new Object2ObjectOpenHashMap<Item, CauldronInteraction>(), (map) -> {map.defaultReturnValue((state, level, pos, player, hand, stack) -> {return InteractionResult.PASS;});});}

	public static void Setup()
	{
		// GRAPE JUICE
		
		// GLASS BOTTLE -> GRAPE JUICE BOTTLE
		grape_juice.put(Items.f_42590_, (state, level, pos, player, hand, stack) ->
		{
			// The stack swap, stats, block update, sound and game event happen only when
			// level.m_5776_() is false. On either side the result comes from
			// InteractionResult.m_19078_ of that same flag.
			if (!level.m_5776_())
			{
				// The held stack is replaced by what ItemUtils.m_41813_ returns when given the
				// used stack and a new grape juice bottle.
				player.m_21008_(hand, ItemUtils.m_41813_(stack, player, new ItemStack(ModItems.grape_juice_bottle.get())));
				player.m_36220_(Stats.f_12944_);
				player.m_36246_(Stats.f_12982_.m_12902_(stack.m_41720_()));
				// The block at pos is updated through the block class's static m_153559_, not
				// here.
				GrapeJuiceCauldron.m_153559_(state, level, pos);
				level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1F, 1F);
				level.m_142346_(null, GameEvent.f_157816_, pos);
			}

			return InteractionResult.m_19078_(level.m_5776_());
		});
		
		// GRAPE JUICE BOTTLE -> GLASS BOTTLE
		grape_juice.put(ModItems.grape_juice_bottle.get(), (state, level, pos, player, hand, stack) ->
		{
			// When the f_153514_ property is 3, the entry returns PASS and changes nothing.
			// Otherwise the new state comes from state.m_61122_ on that property.
			if (state.m_61143_(GrapeJuiceCauldron.f_153514_) != 3)
			{
				if (!level.m_5776_())
				{
					player.m_21008_(hand, ItemUtils.m_41813_(stack, player, new ItemStack(Items.f_42590_)));
					player.m_36220_(Stats.f_12944_);
					player.m_36246_(Stats.f_12982_.m_12902_(stack.m_41720_()));
					level.m_46597_(pos, state.m_61122_(GrapeJuiceCauldron.f_153514_));
					level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
					level.m_142346_(null, GameEvent.f_157769_, pos);
				}

				return InteractionResult.m_19078_(level.m_5776_());
			}
			else return InteractionResult.PASS;
		});
		
		// SUGAR -> FERMENTED GRAPE JUICE
		
		grape_juice.put(Items.f_42501_, (state, level, pos, player, hand, stack) ->
		{
			// Sugar acts only while fermented is false; after that, further sugar returns PASS, so
			// a cauldron can ferment only once.
			if (!state.m_61143_(GrapeJuiceCauldron.fermented))
			{
				if (!level.m_5776_())
				{
					// One item is removed from the stack unless the player's m_150110_().f_35937_
					// flag is set.
					if (!player.m_150110_().f_35937_)
						stack.m_41774_(1);
					// The block state is replaced with fermented set to true, using flag 2 on
					// m_7731_.
					level.m_7731_(pos, state.m_61124_(GrapeJuiceCauldron.fermented, true), 2);
					level.m_247517_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS);
					player.m_36220_(Stats.f_12944_);
					// This branch returns SUCCESS directly, so the m_19078_ result below is
					// reached only when m_5776_ is true.
					return InteractionResult.SUCCESS;
				}

				return InteractionResult.m_19078_(level.m_5776_());
			}
			else return InteractionResult.PASS;
		});
		
		// WINE
		
		// GLASS BOTTLE -> WINE BOTTLE
		wine.put(Items.f_42590_, (state, level, pos, player, hand, stack) ->
		{
			// The wine entries repeat the grape juice entries step for step, using WineCauldron
			// and the wine bottle item.
			if (!level.m_5776_())
			{
				player.m_21008_(hand, ItemUtils.m_41813_(stack, player, new ItemStack(ModItems.wine_bottle.get())));
				player.m_36220_(Stats.f_12944_);
				player.m_36246_(Stats.f_12982_.m_12902_(stack.m_41720_()));
				WineCauldron.m_153559_(state, level, pos);
				level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1F, 1F);
				level.m_142346_(null, GameEvent.f_157816_, pos);
			}

			return InteractionResult.m_19078_(level.m_5776_());
		});
		
		// WINE BOTTLE -> GLASS BOTTLE
		wine.put(ModItems.wine_bottle.get(), (state, level, pos, player, hand, stack) ->
		{
			// Same refusal at value 3 as the grape juice pour entry, here checked on
			// WineCauldron.f_153514_.
			if (state.m_61143_(WineCauldron.f_153514_) != 3)
			{
				if (!level.m_5776_())
				{
					player.m_21008_(hand, ItemUtils.m_41813_(stack, player, new ItemStack(Items.f_42590_)));
					player.m_36220_(Stats.f_12944_);
					player.m_36246_(Stats.f_12982_.m_12902_(stack.m_41720_()));
					level.m_46597_(pos, state.m_61122_(WineCauldron.f_153514_));
					level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
					level.m_142346_(null, GameEvent.f_157769_, pos);
				}

				return InteractionResult.m_19078_(level.m_5776_());
			}
			else return InteractionResult.PASS;
		});
	}
	
}
