/*
 * Generates global loot modifier entries for the "shershavy" namespace. start registers four named
 * AddItemModifier entries. Each entry carries two conditions, a loot-table id match and a random
 * chance, plus the item to hand over. Vanilla chest tables are named with a plain ResourceLocation
 * and the mod's own structure tables with ModLoc.
 */
package net.norvebex.shershavy.datagen;

import net.norvebex.shershavy.loot.AddItemModifier;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class LootModifiersGen extends GlobalLootModifierProvider {
	
	public LootModifiersGen(PackOutput output) {
		super(output, "shershavy");
	}
	
	@Override
	protected void start() {
		// The chance condition passes when a random float falls below 0.5, so roughly one simple
		// dungeon chest in two qualifies, against one in four for mineshafts below.
		add("unknown_scroll_from_simple_dungeon", new AddItemModifier(new LootItemCondition[]{
				new LootTableIdCondition.Builder(new ResourceLocation("chests/simple_dungeon")).m_6409_(),
				LootItemRandomChanceCondition.m_81927_(0.5f).m_6409_()
		}, ModItems.unknown_scroll.get()));
		add("unknown_scroll_from_abandoned_mineshaft", new AddItemModifier(new LootItemCondition[]{
				new LootTableIdCondition.Builder(new ResourceLocation("chests/abandoned_mineshaft")).m_6409_(),
				LootItemRandomChanceCondition.m_81927_(0.25f).m_6409_()
		}, ModItems.unknown_scroll.get()));
		// At 0.7, about seven in ten mage house chests qualify.
		add("unknown_scroll_from_mage_house", new AddItemModifier(new LootItemCondition[]{
				new LootTableIdCondition.Builder(new ModLoc("chests/mage_house")).m_6409_(),
				LootItemRandomChanceCondition.m_81927_(0.7f).m_6409_()
		}, ModItems.unknown_scroll.get()));
		// The block is passed as its m_5456_ result, so the modifier receives an item like the
		// others.
		add("air_flow_sand_from_desert_house", new AddItemModifier(new LootItemCondition[]{
				new LootTableIdCondition.Builder(new ModLoc("chests/desert_house")).m_6409_(),
				LootItemRandomChanceCondition.m_81927_(0.7f).m_6409_()
		}, ModBlocks.air_flow_sand.get().m_5456_()));
	}
	
}
