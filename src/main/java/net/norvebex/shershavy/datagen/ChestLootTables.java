/*
 * Defines the loot tables for the mod's structure chests, each registered under a "chests/..."
 * location through the consumer. Every table has a single pool that is rolled a random number of
 * times, and each roll picks one entry by weight. Each entry comes from item, which sets its
 * weight and a random stack size.
 */
package net.norvebex.shershavy.datagen;

import java.util.function.BiConsumer;

import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class ChestLootTables implements LootTableSubProvider {
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // This pool rolls 1 to 5 times; the weights add to 17, so the weight-3 entry is picked in
        // about 3 of every 17 rolls.
        consumer.accept(
                new ModLoc("chests/goblin_house_0"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 5))
                        .m_79076_(item(Items.f_42398_, 2, 1, 3))
                        .m_79076_(item(Items.f_42416_, 2, 1, 2))
                        .m_79076_(item(ModItems.tungsten_ingot.get(), 1, 1, 2))
                        .m_79076_(item(Items.f_42398_, 2, 1, 3))
                        .m_79076_(item(Items.f_42583_, 3, 1, 2))
                        .m_79076_(item(Items.f_42417_, 1, 1, 4))
                        .m_79076_(item(Items.f_151051_, 1, 1, 1))
                        .m_79076_(item(Items.f_151050_, 1, 1, 1))
                        .m_79076_(item(Items.f_151053_, 1, 1, 1))
                        .m_79076_(item(ModItems.raw_tungsten.get(), 1, 1, 1))
                        .m_79076_(item(Items.f_151052_, 1, 1, 1))
                        .m_79076_(item(ModBlocks.skull_pot_with_fern.get(), 1, 1, 1)))
        );

        // Weights 2, 3, 2 and 1 add to 8, so the weight-3 entry, which gives 1 to 6 items, wins a
        // roll 3 times in 8.
        consumer.accept(
                new ModLoc("chests/goblin_house_1"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 4))
                        .m_79076_(item(Items.f_41837_, 2, 1, 2))
                        .m_79076_(item(Items.f_42647_, 3, 1, 6))
                        .m_79076_(item(Items.f_42398_, 2, 1, 3))
                        .m_79076_(item(Items.f_42700_, 1, 1, 2)))
        );

        consumer.accept(
                new ModLoc("chests/sugar_castle_0"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 4))
                        .m_79076_(item(Items.f_42501_, 3, 1, 6))
                        .m_79076_(item(Items.f_42329_, 2, 1, 2))
                        .m_79076_(item(Items.f_42398_, 2, 1, 3))
                        .m_79076_(item(Items.f_42583_, 2, 1, 2)))
        );

        // The weights 3, 2 and 2 add to 7; smooth_sugar_block always comes as a single block
        // because its count range is 1 to 1.
        consumer.accept(
                new ModLoc("chests/sugar_castle_1"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 4))
                        .m_79076_(item(Items.f_42501_, 3, 1, 10))
                        .m_79076_(item(ModBlocks.sugar_block.get(), 2, 1, 3))
                        .m_79076_(item(ModBlocks.smooth_sugar_block.get(), 2, 1, 1)))
        );

        consumer.accept(
                new ModLoc("chests/sugar_castle_2"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 4))
                        .m_79076_(item(Items.f_42501_, 3, 1, 5))
                        .m_79076_(item(ModBlocks.sugar_block.get(), 2, 1, 4))
                        .m_79076_(item(ModBlocks.smooth_sugar_block.get(), 2, 1, 3))
                        .m_79076_(item(ModBlocks.sugar_column.get(), 2, 1, 3))
                        .m_79076_(item(ModBlocks.chiseled_sugar.get(), 2, 1, 2)))
        );

        // All six entries weigh 2, so each is equally likely, one roll in six.
        consumer.accept(
                new ModLoc("chests/sugar_castle_3"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 4))
                        .m_79076_(item(Items.f_42501_, 2, 1, 5))
                        .m_79076_(item(Items.f_42416_, 2, 1, 3))
                        .m_79076_(item(Items.f_42417_, 2, 1, 3))
                        .m_79076_(item(ModItems.tungsten_ingot.get(), 2, 1, 3))
                        .m_79076_(item(Items.f_42616_, 2, 1, 1))
                        .m_79076_(item(Items.f_42415_, 2, 1, 1)))
        );

        // This table and the two house tables after it roll 7 to 12 times instead of at most 4 or
        // 5, so they hand out many more stacks; the weights here add to 16.
        consumer.accept(
                new ModLoc("chests/desert_house"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(7, 12))
                        .m_79076_(item(Items.f_42416_, 2, 1, 1))
                        .m_79076_(item(Items.f_42417_, 2, 1, 1))
                        .m_79076_(item(Items.f_42029_, 3, 1, 2))
                        .m_79076_(item(Items.f_42398_, 3, 1, 2))
                        .m_79076_(item(Items.f_42583_, 3, 1, 3))
                        .m_79076_(item(ModBlocks.air_flow_sand.get(), 3, 1, 3)))
        );

        // Weights add to 13, and poisonball at 3 is the most likely pick.
        consumer.accept(
                new ModLoc("chests/lkars_house"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(7, 12))
                        .m_79076_(item(ModItems.poisonball.get(), 3, 1, 3))
                        .m_79076_(item(ModItems.electrical_components.get(), 2, 1, 1))
                        .m_79076_(item(ModItems.crouton.get(), 2, 1, 1))
                        .m_79076_(item(ModItems.brown_crouton.get(), 1, 1, 1))
                        .m_79076_(item(Items.f_42398_, 2, 1, 1))
                        .m_79076_(item(Items.f_42590_, 1, 1, 1))
                        .m_79076_(item(Items.f_42157_, 1, 1, 1))
                        .m_79076_(item(Items.f_42588_, 1, 1, 1)))
        );

        // mana_star has weight 3 out of a total of 13.
        consumer.accept(
                new ModLoc("chests/mage_house"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(7, 12))
                        .m_79076_(item(ModItems.mana_star.get(), 3, 1, 3))
                        .m_79076_(item(Items.f_42616_, 2, 1, 2))
                        .m_79076_(item(Items.f_151049_, 2, 1, 1))
                        .m_79076_(item(Items.f_41953_, 2, 1, 3))
                        .m_79076_(item(Items.f_42417_, 1, 1, 1))
                        .m_79076_(item(Items.f_42398_, 2, 1, 2))
                        .m_79076_(item(Items.f_41842_, 1, 1, 2)))
        );
    }

    /**
     * weight is this entry's share against the other entries of the same pool, and min and max
     * bound the uniformly chosen stack size; weight 2 with 1 and 3 gives one to three items
     * whenever the entry is picked.
     */
    private LootPoolEntryContainer.Builder<?> item(ItemLike item, int weight, int min, int max) {
        return LootItem.m_79579_(item).m_79707_(weight).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max)));
    }
}
