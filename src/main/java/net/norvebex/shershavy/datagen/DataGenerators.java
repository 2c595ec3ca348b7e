/*
 * Registers every data provider on the mod event bus when the gather-data event fires. Loot,
 * recipe, tag and loot-modifier providers are added only when the event includes server data, and
 * the block state and item model providers only when it includes client data. The two name lists
 * are read by BlockTagGen to expand whole wood and stone block families.
 */
package net.norvebex.shershavy.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shershavy", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
	/**
	 * Adding a name here makes BlockTagGen look up every block name derived from it.
	 */
	public static final List<String> woods = List.of("crouton", "grape", "annona");
	public static final List<String> stones = List.of("tungsten_stone");

	@SubscribeEvent
	public static void gatherData(GatherDataEvent event) {
		DataGenerator gen = event.getGenerator();
		PackOutput output = gen.getPackOutput();
		ExistingFileHelper efh = event.getExistingFileHelper();
		CompletableFuture<HolderLookup.Provider> cfh = event.getLookupProvider();

		gen.addProvider(event.includeServer(), LootTableGen.create(output));
		gen.addProvider(event.includeServer(), new RecipeGen(output));

		gen.addProvider(event.includeClient(), new BlockStateGen(output, efh));
		gen.addProvider(event.includeClient(), new ItemModelGen(output, efh));

		// The block tag provider is kept because ItemTagGen is built from a value taken from it,
		// so it has to be added first.
		var _block_tag_generator = gen.addProvider(event.includeServer(), new BlockTagGen(output, cfh, efh));
		gen.addProvider(event.includeServer(), new ItemTagGen(output, cfh, _block_tag_generator.m_274426_(), efh));
		gen.addProvider(event.includeServer(), new PaintingVariantTagGen(output, cfh, efh));
		gen.addProvider(event.includeServer(), new BiomeTagGen(output, cfh, efh));

		gen.addProvider(event.includeServer(), new LootModifiersGen(output));
	}
}
