/*
 * Builds this mod's block loot tables for data generation. The overridden generation method works
 * through the blocks family by family. WoodPack and StonePack join a base name to fixed prefixes
 * and suffixes and resolve each result through block() and item(). Single blocks get either a self
 * drop or a table from one of the private builders. Add, DropSelf, Slab, Door, DropItems and
 * NiceHatWithFeather register tables through the inherited methods, while LeavesWithFetus,
 * Age3Drop and the ore builders only assemble LootTable.Builder values. getKnownBlocks hands the
 * parent every entry of ModBlocks.reg as its set of known blocks.
 */
package net.norvebex.shershavy.datagen;

import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import net.norvebex.shershavy.block.NiceHatWithFeather;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("deprecation")
public class BlockLootTables extends BlockLootSubProvider {

  /**
   * Joins two inherited conditions with m_285888_. Only the negated form below is used, to gate
   * the fruit pools of the leaves.
   */
  private static final LootItemCondition.Builder has_shears_or_silk_touch = f_243905_.m_285888_(f_243678_);
  private static final LootItemCondition.Builder has_no_shears_or_silk_touch = has_shears_or_silk_touch.m_81807_();

  public BlockLootTables() {
    super(Set.of(), FeatureFlags.f_244280_.m_247355_());
  }

  @Override
  @SuppressWarnings({"DataFlowIssue", "OverlyLongLambda"})
  protected void m_245660_() {

    // Each wood name must have every block WoodPack asks for registered under the exact joined
    // name, such as "<type>_planks" or "stripped_<type>_log".
    for (var type : DataGenerators.woods) {
      WoodPack(type);
    }

    // Uses the two-fruit overload, so crouton and brown_crouton roll in separate pools and can
    // both drop from a single break.
    Add(ModBlocks.crouton_leaves.get(), block -> LeavesWithFetus(block, ModBlocks.crouton_sapling.get(), ModItems.crouton.get(), ModItems.brown_crouton.get()));
    DropSelf(ModBlocks.grape_block.get());

    Add(ModBlocks.annona_leaves.get(), block -> LeavesWithFetus(block, ModBlocks.annona_sapling.get(), ModItems.sugar_apple.get()));

    for (var type : DataGenerators.stones) {
      // An empty suffix makes the base block the bare stone name, with has_default adding its
      // stairs, slab and wall.
      StonePack(type, "", true);
    }

    // With the "_block" suffix the names become sugar_block and smooth_sugar_block, while stairs,
    // slabs and walls still use "sugar_stairs" and "smooth_sugar_stairs".
    StonePack("sugar", "_block", true);
    // has_default is false, so the plain basalt block, its stairs, slab and wall get no table
    // here. Only the smooth, brick, tile, chiseled, button and pressure plate variants do.
    StonePack("basalt", "", false);
    DropSelf(ModBlocks.sugar_column.get());
    DropSelf(ModBlocks.sugar_column_bottom.get());
    DropSelf(ModBlocks.sugar_column_top.get());
    DropSelf(ModBlocks.sugar_table.get());
    DropSelf(ModBlocks.sugar_lantern.get());
    DropSelf(ModBlocks.sugar_crate.get());
    // The SilkTouch builder wraps the feces item, with its count passed through ApplyBonusCount,
    // inside m_247502_ for this block.
    Add(ModBlocks.feces_block.get(), block -> SilkTouch(ModBlocks.feces_block, ModItems.feces));

    // Both the stone and deepslate tungsten ores drop raw_tungsten.
    Add(ModBlocks.tungsten_ore.get(), block -> DiamondOreDrop(ModBlocks.tungsten_ore, ModItems.raw_tungsten));
    Add(ModBlocks.deepslate_tungsten_ore.get(), block -> DiamondOreDrop(ModBlocks.deepslate_tungsten_ore, ModItems.raw_tungsten));
    DropSelf(ModBlocks.raw_tungsten_block.get());
    DropSelf(ModBlocks.tungsten_block.get());
    DropSelf(ModBlocks.tungsten_lamp.get());

    Add(ModBlocks.novaviv_ore.get(), block -> DiamondOreDrop(ModBlocks.novaviv_ore, ModItems.novaviv));
    Add(ModBlocks.deepslate_novaviv_ore.get(), block -> DiamondOreDrop(ModBlocks.deepslate_novaviv_ore, ModItems.novaviv));
    DropSelf(ModBlocks.novaviv_block.get());

    DropSelf(ModBlocks.radar_command_center.get());
    DropSelf(ModBlocks.radar_station.get());
    DropSelf(ModBlocks.phantom_radar_antenna.get());
    DropSelf(ModBlocks.ghast_radar_antenna.get());
    DropSelf(ModBlocks.fly_radar_antenna.get());
    DropSelf(ModBlocks.flying_radar_antenna.get());
    DropSelf(ModBlocks.netherite_radar_antenna.get());
    DropSelf(ModBlocks.aa_missile_launcher.get());

    DropSelf(ModBlocks.oak_table.get());
    DropSelf(ModBlocks.spruce_table.get());
    DropSelf(ModBlocks.birch_table.get());
    DropSelf(ModBlocks.jungle_table.get());
    DropSelf(ModBlocks.acacia_table.get());
    DropSelf(ModBlocks.dark_oak_table.get());
    DropSelf(ModBlocks.mangrove_table.get());
    DropSelf(ModBlocks.cherry_table.get());
    DropSelf(ModBlocks.crimson_table.get());
    DropSelf(ModBlocks.warped_table.get());

    DropSelf(ModBlocks.oak_slab_with_glass.get());
    DropSelf(ModBlocks.icicle.get());
    DropSelf(ModBlocks.engine.get());
    DropSelf(ModBlocks.magic_table.get());
    DropSelf(ModBlocks.wooden_sculk_sensor.get());

    // This block drops a vanilla block through m_247033_ instead of dropping itself.
    Add(ModBlocks.air_flow_sand.get(), block -> m_247033_(Blocks.f_49992_));
    DropSelf(ModBlocks.meteorite.get());
    DropSelf(ModBlocks.cauldron_lid.get());
    DropSelf(ModBlocks.skull_pot_with_fern.get());
    DropSelf(ModBlocks.burritto.get());
    DropSelf(ModBlocks.avrlupah.get());
    DropSelf(ModBlocks.crown.get());

    NiceHatWithFeather();

    // Passing 1 and 1 fixes the base count at one mana star before the enchantment bonus is
    // applied.
    Add(ModBlocks.mana_plant.get(), block -> Age3Drop(block, ModItems.mana_star.get(), 1, 1));

    // DropItems gives every item its own pool, so the grape cauldron drops the vanilla item and
    // also a grape block.
    DropItems(ModBlocks.grape_cauldron.get(), Items.f_42544_, ModBlocks.grape_block.get());
    DropItems(ModBlocks.grape_juice_cauldron.get(), Items.f_42544_);
    DropItems(ModBlocks.wine_cauldron.get(), Items.f_42544_);
  }

  @SuppressWarnings({"DataFlowIssue", "OverlyLongLambda"})
  private void WoodPack(String type) {
    DropSelf(block(type + "_log"));
    DropSelf(block(type + "_wood"));
    DropSelf(block("stripped_" + type + "_log"));
    DropSelf(block("stripped_" + type + "_wood"));

    DropSelf(block(type + "_planks"));
    DropSelf(block(type + "_stairs"));
    Slab(block(type + "_slab"));
    DropSelf(block(type + "_fence"));
    DropSelf(block(type + "_fence_gate"));

    Door(block(type + "_door"));

    DropSelf(block(type + "_trapdoor"));
    DropSelf(block(type + "_button"));
    DropSelf(block(type + "_pressure_plate"));
    // The standing sign and the wall sign both drop the item named "<type>_sign". The two hanging
    // sign blocks likewise share "<type>_hanging_sign".
    Add(block(type + "_sign"), block -> m_247033_(item(type + "_sign")));
    Add(block(type + "_wall_sign"), block -> m_247033_(item(type + "_sign")));
    Add(block(type + "_hanging_sign"), block -> m_247033_(item(type + "_hanging_sign")));
    Add(block(type + "_wall_hanging_sign"), block -> m_247033_(item(type + "_hanging_sign")));

    DropSelf(block(type + "_table"));

    // Of all the wood types, only the "grape" family has a "_leaf" block to register.
    if (Objects.equals(type, "grape")) {
      DropSelf(block(type + "_leaf"));
    }

    DropSelf(block(type + "_sapling"));
  }

  @SuppressWarnings({"DataFlowIssue", "OverlyLongLambda"})
  private void StonePack(String type, String suffix, boolean has_default) {
    if (has_default) {
      DropSelf(block(type + suffix));
      DropSelf(block(type + "_stairs"));
      Slab(block(type + "_slab"));
      DropSelf(block(type + "_wall"));
    }

    DropSelf(block("smooth_" + type + suffix));
    DropSelf(block("smooth_" + type + "_stairs"));
    Slab(block("smooth_" + type + "_slab"));
    DropSelf(block("smooth_" + type + "_wall"));

    DropSelf(block(type + "_bricks"));
    DropSelf(block(type + "_brick_stairs"));
    Slab(block(type + "_brick_slab"));
    DropSelf(block(type + "_brick_wall"));

    DropSelf(block(type + "_tiles"));
    DropSelf(block(type + "_tile_stairs"));
    Slab(block(type + "_tile_slab"));
    DropSelf(block(type + "_tile_wall"));

    DropSelf(block("chiseled_" + type));

    DropSelf(block(type + "_button"));
    DropSelf(block(type + "_pressure_plate"));
  }

  @SuppressWarnings({"DataFlowIssue", "OverlyLongLambda"})
  private void Add(Block block, Function<Block, LootTable.Builder> factory) {
    // The factory runs right away on the given block, and the finished builder is registered for
    // it.
    m_247577_(block, factory.apply(block));
  }

  private void DropSelf(Block block) {
    this.m_245724_(block);
  }

  @SuppressWarnings({"DataFlowIssue", "OverlyLongLambda"})
  private void Slab(Block slab) {
    // Unlike Add, this passes a block-to-table function to m_246481_ together with the slab.
    m_246481_(slab, b -> m_247233_(b));
  }

  @SuppressWarnings({"DataFlowIssue", "OverlyLongLambda"})
  private void Door(Block door) {
    m_246481_(door, b -> m_247398_(b));
  }

  @SuppressWarnings({"DataFlowIssue", "OverlyLongLambda"})
  private void DropItems(Block block, ItemLike... items) {
    // Each item gets its own pool with one constant roll, so every item listed drops at once
    // rather than one being picked. An empty varargs array leaves a table with no pools.
    m_246481_(block, b -> {
      LootTable.Builder builder = LootTable.m_79147_();
      for (var item : items) {
        builder.m_79161_(m_247733_(item,
            LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_79076_(LootItem.m_79579_(item))));
      }

      return builder;
    });
  }

  private LootTable.Builder LeavesWithFetus(Block leaves, Block sapling, Item fetus) {
    // BonusLevelTableCondition indexes this array by the enchantment level and clamps to the last
    // entry. Level 0 gives a 1.5% chance, level 3 gives 2.5%, and level 4 or higher stays at 7.5%.
    final float[] chances = {0.015f, 0.0167f, 0.01875f, 0.025f, 0.075f};

    // The fruit pool is added on top of the base leaves table and rolls only when
    // has_no_shears_or_silk_touch holds.
    return m_246047_(leaves, sapling, f_244509_)
        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
            .m_79080_(has_no_shears_or_silk_touch)
            .m_79076_(m_247733_(leaves, LootItem.m_79579_(fetus))
                .m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, chances)))
        );
  }

  private LootTable.Builder LeavesWithFetus(Block leaves, Block sapling, Item fetus0, Item fetus1) {
    final float[] chances_0 = {0.015f, 0.0167f, 0.01875f, 0.025f, 0.075f};
    // The second fruit has about one third of the first fruit's chance at each level. At level 0
    // that is 0.5% against 1.5%, and at the top level 2.5% against 7.5%. Both pools roll on their
    // own, so one break can drop both fruits.
    final float[] chances_1 = {0.005f, 0.0055f, 0.00625f, 0.0084f, 0.025f};

    return (m_246047_(leaves, sapling, f_244509_))
        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
            .m_79080_(has_no_shears_or_silk_touch)
            .m_79076_(m_247733_(leaves, LootItem.m_79579_(fetus0))
                .m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, chances_0)))
        )
        .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
            .m_79080_(has_no_shears_or_silk_touch)
            .m_79076_(m_247733_(leaves, LootItem.m_79579_(fetus1))
                .m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, chances_1)))
        );
  }

  private LootTable.Builder Age3Drop(Block block, ItemLike drop, int min, int max) {
    // The pool rolls only when the block state's property from SweetBerryBushBlock equals 3. The
    // block passed in must therefore have that property in its state definition.
    return m_246108_(block, LootTable.m_79147_().m_79161_(
        LootPool.m_79043_()
            .m_79080_(
                LootItemBlockStatePropertyCondition.m_81769_(block)
                    .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(SweetBerryBushBlock.f_57244_, 3))
            )
            .m_79076_(LootItem.m_79579_(drop))
            .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max)))
            .m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_))
    ));
  }

  @SuppressWarnings("SameParameterValue")
  private LootTable.Builder CopperOreDrop(RegistryObject<Block> block, RegistryObject<Item> item) {
    // The base count of 2 to 5 is drawn first, and ApplyBonusCount m_79915_ then adjusts it by the
    // enchantment level.
    return m_247502_(block.get(), m_246108_(block.get(), LootItem.m_79579_(item.get())
        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 5.0F)))
        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
  }

  private LootTable.Builder DiamondOreDrop(RegistryObject<Block> block, RegistryObject<Item> item) {
    // There is no count function, so the base drop is a single item, which ApplyBonusCount then
    // adjusts. m_247502_ wraps this entry together with the block itself.
    return m_247502_(block.get(), m_246108_(block.get(), LootItem.m_79579_(item.get())
        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
  }

  private LootTable.Builder SilkTouch(RegistryObject<Block> block, RegistryObject<Item> item) {
    // The table built here has the same shape as DiamondOreDrop: an m_247502_ wrapper around one
    // item adjusted by ApplyBonusCount.
    return m_247502_(block.get(), m_246108_(block.get(), LootItem.m_79579_(item.get())
        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
  }

  private void NiceHatWithFeather() {
    m_246481_(ModBlocks.nice_hat_with_feather.get(), block -> {
      LootTable.Builder table = LootTable.m_79147_();
      // one pool per hat for each stacked hat count, so a state with i hats drops i of them
      for (int i = 1; i <= 4; i++) {
        // This adds 1 + 2 + 3 + 4 = 10 pools in total. For a state with hats = 3, only the three
        // pools whose condition asks for 3 produce their entry, so three hats drop.
        for (int copy = 0; copy < i; copy++) {
          // The state condition sits on the entry, not on the pool. A pool for a different hat
          // count still rolls once but yields nothing.
          final LootPool.Builder pool = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
              .m_79076_(LootItem.m_79579_(ModBlocks.nice_hat_with_feather.get())
                  .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(block)
                      .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(NiceHatWithFeather.hats, i))
                  )
              );
          table.m_79161_(pool);
        }
      }

      return table;
    });
  }

  @Override
  protected Iterable<Block> getKnownBlocks() {
    // get() resolves each registry entry only while the stream is being iterated. Every block in
    // ModBlocks.reg counts as a known block, whatever registered it.
    return ModBlocks.reg.getEntries().stream().map(RegistryObject::get)::iterator;
  }

  private Block block(String block) {
    // The bare name is wrapped in a ModLoc and resolved through Utils.block. Every string the pack
    // helpers build has to name a registered block.
    return Utils.block(new ModLoc(block));
  }

  private Item item(String item) {
    return Utils.item(new ModLoc(item));
  }
}
