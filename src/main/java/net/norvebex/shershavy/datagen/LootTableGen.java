package net.norvebex.shershavy.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * The loot table provider over the mod's block, chest and entity tables. No table is required
 * beyond what the sub-providers write; each sub-provider runs with the parameter set its
 * conditions and functions read.
 */
public class LootTableGen {
	public static LootTableProvider create(PackOutput output) {
		return new LootTableProvider(output, Set.of(), List.of(
				new LootTableProvider.SubProviderEntry(BlockLootTables::new, LootContextParamSets.f_81421_),
				new LootTableProvider.SubProviderEntry(ChestLootTables::new, LootContextParamSets.f_81411_),
				new LootTableProvider.SubProviderEntry(EntityLootTables::new, LootContextParamSets.f_81415_)));
	}
}
