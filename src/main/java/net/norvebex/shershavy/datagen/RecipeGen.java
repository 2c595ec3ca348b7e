/*
 * Builds the mod's crafting, smelting, blasting, stonecutting and smithing recipes and hands each
 * finished recipe to the writer consumer that m_245200_ receives. m_245200_ drives everything. It
 * loops over the wood and stone type names from DataGenerators and calls the pack helpers, which
 * derive every block name from the type string and resolve it through item or mc_item. It then
 * lists one-off recipes, some inline and some through small helpers. Each private static helper
 * fixes one grid pattern, output count, category or group, and most attach an unlock criterion
 * keyed to one ingredient. Helpers that can emit several recipes for one result (pack and unpack
 * pairs, cooking per source, stonecutting per source, smithing) pass explicit ids built from the
 * item names so those recipes stay distinct.
 */
package net.norvebex.shershavy.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModTags;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

/**
 * Extends RecipeProvider so the builder helpers and criterion factories (m_176602_, m_125977_,
 * m_206406_, m_176632_) can be called unqualified from the static helpers below.
 */
public class RecipeGen extends RecipeProvider implements IConditionBuilder {

    /**
     * Each entry becomes its own smelting recipe and its own blasting recipe in Cooking, so these
     * three sources yield six cooking recipes for the tungsten ingot.
     */
    private static final List<ItemLike> tungsten_smeltable = List.of(ModItems.raw_tungsten.get(), ModBlocks.tungsten_ore.get(), ModBlocks.deepslate_tungsten_ore.get());
    /**
     * Two sources, so OreCooking makes four recipes for novaviv: two smelting and two blasting.
     */
    private static final List<ItemLike> novaviv_smeltable = List.of(ModBlocks.novaviv_ore.get(), ModBlocks.deepslate_novaviv_ore.get());

    /**
     * Shared ingredients are resolved once, when the class is initialized, and every recipe below
     * uses these same instances.
     */
    private static final Item gear = ModItems.gear.get();
    /**
     * Criterion name computed once from the gear. The gear_box and engine recipes reuse it to
     * unlock when the player owns a gear.
     */
    private static final String has_gear = m_176602_(gear);

    private static final Item gear_box = ModItems.gear_box.get();
    private static final Item exhaust_pipe = ModItems.exhaust_pipe.get();
    private static final Item wheel = ModItems.wheel.get();
    /**
     * A Block, but still an ItemLike, so it works both as the tractor_key ingredient and as the
     * subject of has_engine.
     */
    private static final Block engine = ModBlocks.engine.get();
    private static final String has_engine = m_176602_(engine);

    /**
     * The electrical components item is the most reused input here: the radar blocks, antennas,
     * receiver, transmitter, missile, launcher and monitor all take it, and most of them unlock on
     * it through has_ec.
     */
    private static final Item ec = ModItems.electrical_components.get();
    private static final String has_ec = m_176602_(ec);

    private static final Item mana_star = ModItems.mana_star.get();
    private static final String has_mana_star = m_176602_(mana_star);


    public RecipeGen(PackOutput output) {
        super(output);
    }

    /**
     * Every recipe reaches the output only through writer. The helpers pass it along unchanged and
     * never keep it.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        // One WoodPack per wood type name. Each pack emits sixteen recipes, from bark blocks and
        // planks through boats.
        for (String type : DataGenerators.woods) {
            WoodPack(writer, type);
        }
        // Nine grapes pack into a grape block and the block unpacks into nine grapes. The block is
        // filed under BUILDING_BLOCKS and the loose grapes under MISC.
        CraftAndUncraft3x3(writer, ModBlocks.grape_block.get(), ModItems.grape.get(), RecipeCategory.BUILDING_BLOCKS, RecipeCategory.MISC);
        // Shapeless and one for one: a single grape leaf gives a sapling, filed under the default
        // MISC category.
        Craft1x1(writer, ModBlocks.grape_sapling.get(), ModBlocks.grape_leaf.get());

        // Passing true means the mod supplies the base block and its stairs, slab and wall, so all
        // four families get recipes.
        for (String type : DataGenerators.stones) {
            StonePack(writer, type, "", true);
        }
        // The sugar base is named with the "_block" suffix, so material is sugar_block and smooth
        // is smooth_sugar_block. Stairs, slab, wall, bricks and tiles still use the bare type, as
        // in sugar_stairs and sugar_bricks.
        StonePack(writer, "sugar", "_block", true);
        // Passing false takes the base from the minecraft namespace through mc_item and skips the
        // base stairs, slab and wall. The smooth, brick, tile and chiseled families are still
        // looked up in the mod namespace.
        StonePack(writer, "basalt", "", false);

        // Packs nine Items.f_42501_ into sugar_block, the base the sugar StonePack call above uses
        // as material, and unpacks it back into nine.
        CraftAndUncraft3x3(writer, ModBlocks.sugar_block.get(), Items.f_42501_, RecipeCategory.BUILDING_BLOCKS, RecipeCategory.MISC);

        // The three sugar column blocks are made only in the stonecutter. Each can be cut one for
        // one from sugar_block, from smooth_sugar_block and from the other two column variants.
        // That gives twelve conversions across these three groups, each with an id built from its
        // own result and source.
        BuildingStonecutting(writer, ModBlocks.sugar_column.get(), ModBlocks.sugar_block.get());
        BuildingStonecutting(writer, ModBlocks.sugar_column.get(), ModBlocks.smooth_sugar_block.get());
        BuildingStonecutting(writer, ModBlocks.sugar_column.get(), ModBlocks.sugar_column_bottom.get());
        BuildingStonecutting(writer, ModBlocks.sugar_column.get(), ModBlocks.sugar_column_top.get());

        BuildingStonecutting(writer, ModBlocks.sugar_column_bottom.get(), ModBlocks.sugar_block.get());
        BuildingStonecutting(writer, ModBlocks.sugar_column_bottom.get(), ModBlocks.smooth_sugar_block.get());
        BuildingStonecutting(writer, ModBlocks.sugar_column_bottom.get(), ModBlocks.sugar_column.get());
        BuildingStonecutting(writer, ModBlocks.sugar_column_bottom.get(), ModBlocks.sugar_column_top.get());

        BuildingStonecutting(writer, ModBlocks.sugar_column_top.get(), ModBlocks.sugar_block.get());
        BuildingStonecutting(writer, ModBlocks.sugar_column_top.get(), ModBlocks.smooth_sugar_block.get());
        BuildingStonecutting(writer, ModBlocks.sugar_column_top.get(), ModBlocks.sugar_column.get());
        BuildingStonecutting(writer, ModBlocks.sugar_column_top.get(), ModBlocks.sugar_column_bottom.get());

        // This overload puts sugar_block on the top row and Items.f_42501_ where wooden tables use
        // the default stick item. The table can also be cut one for one from either sugar base
        // block.
        Table(writer, ModBlocks.sugar_table.get(), ModBlocks.sugar_block.get(), Items.f_42501_);
        BuildingStonecutting(writer, ModBlocks.sugar_table.get(), ModBlocks.sugar_block.get());
        BuildingStonecutting(writer, ModBlocks.sugar_table.get(), ModBlocks.smooth_sugar_block.get());

        // Eight Items.f_42501_ surround one Items.f_42000_. The unlock keys to the ring item, not
        // the centre.
        CraftRingWithCenter(writer, ModBlocks.sugar_lantern.get(), Items.f_42501_, Items.f_42000_);
        // Eight sugar_slab in a ring with an empty centre. The slab comes from the sugar StonePack
        // call above, so that call must stay.
        CraftO(writer, ModBlocks.sugar_crate.get(), ModBlocks.sugar_slab.get());

        // Storage pairs: each call writes a 3x3 packing recipe and a shapeless unpacking recipe
        // that returns nine.
        CraftAndUncraft3x3(writer, ModBlocks.tungsten_block.get(), ModItems.tungsten_ingot.get(), RecipeCategory.BUILDING_BLOCKS, RecipeCategory.MISC);
        CraftAndUncraft3x3(writer, ModBlocks.raw_tungsten_block.get(), ModItems.raw_tungsten.get(), RecipeCategory.BUILDING_BLOCKS, RecipeCategory.MISC);
        // Four tungsten ingots in a plus shape around Items.f_42105_, filed under REDSTONE.
        CraftPlusWithCenter(writer, ModBlocks.tungsten_lamp.get(), ModItems.tungsten_ingot.get(), Items.f_42105_, RecipeCategory.REDSTONE);

        // Shapeless, so the four inputs may sit in any slots. Repeating an argument asks for that
        // item twice. The unlock keys to the first argument, here the tungsten nugget.
        Shapeless(writer, ModBlocks.tungsten_stone.get(), ModItems.tungsten_nugget.get(), ModItems.tungsten_nugget.get(), Items.f_41905_, Items.f_41905_);

        CraftAndUncraft3x3(writer, ModBlocks.novaviv_block.get(), ModItems.novaviv.get(), RecipeCategory.BUILDING_BLOCKS, RecipeCategory.MISC);



        // Inline shaped recipes call m_245327_, which takes no count argument, unlike m_246608_ in
        // the helpers. Rows are read top to bottom, each character maps to the ingredient bound by
        // m_126127_, and spaces are empty slots.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.radar_command_center.get())
                .m_126130_("aba")
                .m_126130_("ccc")
                .m_126130_("aaa")
                .m_126127_('a', ModItems.tungsten_ingot.get())
                .m_126127_('b', ModItems.monitor.get())
                .m_126127_('c', ec)
                .m_126132_(has_ec, m_125977_(ec))
                .m_176498_(writer);
        // The transmitter, antenna switch and receiver in the middle row are themselves crafted
        // further down. The recipes only refer to the items, so the order of these calls makes no
        // difference.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.radar_station.get())
                .m_126130_("aba")
                .m_126130_("cde")
                .m_126130_("aaa")
                .m_126127_('a', ModItems.tungsten_ingot.get())
                .m_126127_('b', Items.f_42416_)
                .m_126127_('c', ModItems.radar_transmitter.get())
                .m_126127_('d', ModItems.radar_antenna_switch.get())
                .m_126127_('e', ModItems.radar_receiver.get())
                .m_126132_(has_ec, m_125977_(ec))
                .m_176498_(writer);
        // The three antennas share one pattern and differ only in the item placed in the two top
        // corners.
        RadarAntenna(writer, ModBlocks.phantom_radar_antenna.get(), Items.f_42714_);
        RadarAntenna(writer, ModBlocks.ghast_radar_antenna.get(), Items.f_42586_);
        RadarAntenna(writer, ModBlocks.fly_radar_antenna.get(), ModItems.feces.get());

        // One of each of the three antennas made just above. The flying antenna is in turn the
        // base that SmithingNetherite upgrades just below.
        Shapeless(writer, ModBlocks.flying_radar_antenna.get(),
                ModBlocks.phantom_radar_antenna.get(),
                ModBlocks.ghast_radar_antenna.get(),
                ModBlocks.fly_radar_antenna.get());

        // Upgrades the flying antenna on a smithing table. SmithingNetherite supplies
        // Items.f_265918_ as the template and Items.f_42418_ as the addition.
        SmithingNetherite(writer, ModBlocks.netherite_radar_antenna.get(), ModBlocks.flying_radar_antenna.get());

        // Two columns of nuggets with the electrical components at the bottom centre and three
        // empty slots.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.aa_missile_launcher.get())
                .m_126130_("a a")
                .m_126130_("a a")
                .m_126130_("aba")
                .m_126127_('a', ModItems.tungsten_nugget.get())
                .m_126127_('b', ec)
                .m_126132_(has_ec, m_125977_(ec))
                .m_176498_(writer);

        // Wooden tables for ten planks items from Items. Each uses the default stick overload and
        // yields three.
        Table(writer, ModBlocks.oak_table.get(), Items.f_42647_);
        Table(writer, ModBlocks.spruce_table.get(), Items.f_42700_);
        Table(writer, ModBlocks.birch_table.get(), Items.f_42753_);
        Table(writer, ModBlocks.jungle_table.get(), Items.f_42794_);
        Table(writer, ModBlocks.acacia_table.get(), Items.f_42795_);
        Table(writer, ModBlocks.dark_oak_table.get(), Items.f_42796_);
        Table(writer, ModBlocks.mangrove_table.get(), Items.f_220174_);
        Table(writer, ModBlocks.cherry_table.get(), Items.f_271154_);
        Table(writer, ModBlocks.crimson_table.get(), Items.f_42797_);
        Table(writer, ModBlocks.warped_table.get(), Items.f_42798_);

        // The default overload fills the top slot with Items.f_42027_ and puts the given slab
        // below it.
        SlabWithGlass(writer, ModBlocks.oak_slab_with_glass.get(), Items.f_41914_);

        // m_206416_ binds 'a' to a tag, so any item in ItemTags.f_13168_ fills the bottom row. The
        // pattern is only two rows high.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.magic_table.get())
                .m_126130_("bab")
                .m_126130_("aaa")
                .m_206416_('a', ItemTags.f_13168_)
                .m_126127_('b', mana_star)
                .m_126132_(has_mana_star, m_125977_(mana_star))
                .m_176498_(writer);
        // The unlock uses a tag criterion from m_206406_, so owning any item in ItemTags.f_13168_
        // unlocks the recipe.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.wooden_sculk_sensor.get())
                .m_126130_("aa")
                .m_126130_("bb")
                .m_126127_('a', Items.f_42398_)
                .m_206416_('b', ItemTags.f_13168_)
                .m_126132_("has_planks", m_206406_(ItemTags.f_13168_))
                .m_176498_(writer);

        // The 2x2 variant: four feces make a block and a block unpacks into four.
        CraftAndUncraft2x2(writer, ModBlocks.feces_block.get(), ModItems.feces.get(), RecipeCategory.BUILDING_BLOCKS, RecipeCategory.MISC);

        // One Items.f_42749_ centred above a row of three Items.f_42416_. The criterion name is
        // derived from the same item as its trigger.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.cauldron_lid.get())
                .m_126130_(" b ")
                .m_126130_("aaa")
                .m_126127_('a', Items.f_42416_)
                .m_126127_('b', Items.f_42749_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(writer);



        // 200 ticks in a furnace and 0.7 experience per item. OreCooking halves the time to 100
        // ticks for blasting.
        OreCooking(writer, ModItems.tungsten_ingot.get(), tungsten_smeltable, 0.7f, 200);
        // Nine nuggets make an ingot and an ingot breaks into nine nuggets. Both recipe ids
        // combine ingot and nugget names, so they stay apart from the tungsten_block and ingot
        // pair above.
        CraftAndUncraft3x3(writer, ModItems.tungsten_ingot.get(), ModItems.tungsten_nugget.get(), RecipeCategory.MISC, RecipeCategory.MISC);

        OreCooking(writer, ModItems.novaviv.get(), novaviv_smeltable, 0.7f, 200);



        // A plus of four Items.f_42749_ around one Items.f_42416_. The wheel below uses the same
        // shape with a different outer item, so the two recipes do not overlap.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, gear)
                .m_126130_(" b ")
                .m_126130_("bab")
                .m_126130_(" b ")
                .m_126127_('a', Items.f_42416_)
                .m_126127_('b', Items.f_42749_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(writer);
        // Three gears in the middle row. Unlocking on has_gear ties this recipe to the gear recipe
        // just above.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, gear_box)
                .m_126130_("aca")
                .m_126130_("bbb")
                .m_126130_("aaa")
                .m_126127_('a', Items.f_42416_)
                .m_126127_('b', gear)
                .m_126127_('c', Items.f_41966_)
                .m_126132_(has_gear, m_125977_(gear))
                .m_176498_(writer);
        // A one-column pattern, so it fits any column of the grid.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, exhaust_pipe)
                .m_126130_("b")
                .m_126130_("a")
                .m_126130_("b")
                .m_126127_('a', Items.f_42416_)
                .m_126127_('b', Items.f_42749_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(writer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, wheel)
                .m_126130_(" b ")
                .m_126130_("bab")
                .m_126130_(" b ")
                .m_126127_('a', Items.f_42416_)
                .m_126127_('b', Items.f_42576_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(writer);
        // The engine is a block, and the tractor_key recipe below consumes it.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, engine)
                .m_126130_("ccc")
                .m_126130_("bab")
                .m_126130_("ddd")
                .m_126127_('a', Items.f_42770_)
                .m_126127_('b', gear)
                .m_126127_('c', Items.f_42083_)
                .m_126127_('d', Items.f_41994_)
                .m_126132_(has_gear, m_125977_(gear))
                .m_176498_(writer);
        // The unlock keys to the first ingredient, Items.f_42416_, not to any rarer input.
        Shapeless(writer, ec, Items.f_42416_, Items.f_151052_, Items.f_42587_, Items.f_42451_);
        Shapeless(writer, ModItems.monitor.get(), Items.f_42027_, ec);

        // Both radar parts sit on a row of three electrical components. The receiver and the
        // transmitter differ in their centre item and their top slot.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.radar_receiver.get())
                .m_126130_(" c ")
                .m_126130_("ada")
                .m_126130_("bbb")
                .m_126127_('a', Items.f_42416_)
                .m_126127_('b', ec)
                .m_126127_('c', Items.f_151052_)
                .m_126127_('d', Items.f_42351_)
                .m_126132_(has_ec, m_125977_(ec))
                .m_176498_(writer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.radar_transmitter.get())
                .m_126130_(" a ")
                .m_126130_("aca")
                .m_126130_("bbb")
                .m_126127_('a', Items.f_42416_)
                .m_126127_('b', ec)
                .m_126127_('c', Items.f_42692_)
                .m_126132_(has_ec, m_125977_(ec))
                .m_176498_(writer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.radar_antenna_switch.get())
                .m_126130_(" c ")
                .m_126130_("bab")
                .m_126130_(" d ")
                .m_126127_('a', Items.f_42350_)
                .m_126127_('b', Items.f_151052_)
                .m_126127_('c', Items.f_42416_)
                .m_126127_('d', Items.f_42749_)
                .m_126132_(m_176602_(Items.f_42350_), m_125977_(Items.f_42350_))
                .m_176498_(writer);

        // m_206416_ lets any item of ItemTags.f_13160_ fill the bottom centre slot.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.aa_missile.get())
                .m_126130_("aba")
                .m_126130_("aca")
                .m_126130_("ada")
                .m_126127_('a', Items.f_42749_)
                .m_126127_('b', Items.f_42403_)
                .m_126127_('c', ec)
                .m_206416_('d', ItemTags.f_13160_)
                .m_126132_(has_ec, m_125977_(ec))
                .m_176498_(writer);


        // The unlock follows the first argument, so owning feces unlocks this recipe.
        Shapeless(writer, ModItems.nurella.get(), ModItems.feces.get(), Items.f_42590_, Items.f_42501_);

        Shapeless(writer, ModItems.levkachacho.get(), ModItems.novaviv.get(), ModBlocks.avrlupah.get());

        // This crafted template is also the template that SmithingEnhancedScroll requires, so
        // every enhanced scroll depends on this recipe.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.enhanced_scroll_template.get())
                .m_126130_("aba")
                .m_126130_("ccc")
                .m_126130_("bbb")
                .m_126127_('a', mana_star)
                .m_126127_('b', Items.f_42417_)
                .m_126127_('c', Items.f_42516_)
                .m_126132_(has_mana_star, m_125977_(mana_star))
                .m_176498_(writer);

        // Each plain scroll is the base, the enhanced scroll template is the template and
        // mana_ingot is the addition. Each id is the result name with "_smithing".
        SmithingEnhancedScroll(writer, ModItems.enhanced_scroll_fireball.get(), ModItems.scroll_fireball.get());
        SmithingEnhancedScroll(writer, ModItems.enhanced_scroll_poisonball.get(), ModItems.scroll_poisonball.get());
        SmithingEnhancedScroll(writer, ModItems.enhanced_scroll_little_skeletons.get(), ModItems.scroll_little_skeletons.get());

        // Combines the vehicle parts crafted above: the engine, gear box, exhaust pipe and two
        // wheels, plus Items.f_41913_ and Items.f_42454_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.tractor_key.get())
                .m_126130_("f d")
                .m_126130_("cba")
                .m_126130_("e e")
                .m_126127_('a', engine)
                .m_126127_('b', ModItems.gear_box.get())
                .m_126127_('c', Items.f_41913_)
                .m_126127_('d', ModItems.exhaust_pipe.get())
                .m_126127_('e', ModItems.wheel.get())
                .m_126127_('f', Items.f_42454_)
                .m_126132_(has_engine, m_125977_(engine))
                .m_176498_(writer);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.crown.get())
                .m_126130_("aa")
                .m_126130_("bb")
                .m_126127_('a', Items.f_42587_)
                .m_126127_('b', Items.f_42417_)
                .m_126132_(m_176602_(Items.f_42417_), m_125977_(Items.f_42417_))
                .m_176498_(writer);
        // A two-row pattern with an empty corner, yielding one hat.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC,  ModBlocks.nice_hat_with_feather.get())
                .m_126130_("ba ")
                .m_126130_("a a")
                .m_126127_('a', Items.f_42454_)
                .m_126127_('b', Items.f_42402_)
                .m_126132_(m_176602_(Items.f_42402_), m_125977_(Items.f_42402_))
                .m_176498_(writer);

        // Two of the ingredient over one stick item, filed under COMBAT. The icicle sword below
        // uses the icicle block in the same way.
        Sword(writer, ModItems.long_egg_sword.get(), ModItems.long_egg.get());

        Sword(writer, ModItems.icicle_sword.get(), ModBlocks.icicle.get());







        // Four Items.f_42416_ in a diagonal pattern. The unlock is has_ec.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.wrench.get())
                .m_126130_(" a ")
                .m_126130_(" aa")
                .m_126130_("a  ")
                .m_126127_('a', Items.f_42416_)
                .m_126132_(has_ec, m_125977_(ec))
                .m_176498_(writer);
        // Consumes a finished wrench, and the unlock keys to owning one.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.diamond_wrench.get())
                .m_126130_("b ")
                .m_126130_("ab")
                .m_126130_("c ")
                .m_126127_('a', ModItems.wrench.get())
                .m_126127_('b', Items.f_42415_)
                .m_126127_('c', ModItems.tungsten_ingot.get())
                .m_126132_(m_176602_(ModItems.wrench.get()), m_125977_(ModItems.wrench.get()))
                .m_176498_(writer);


        // The wand is both a crafted tool and the centre input of the diamond staff below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.magic_wand.get())
                .m_126130_("bab")
                .m_126130_(" c ")
                .m_126130_(" c ")
                .m_126127_('a', Items.f_151049_)
                .m_126127_('b', mana_star)
                .m_126127_('c', Items.f_42398_)
                .m_126132_(has_mana_star, m_125977_(mana_star))
                .m_176498_(writer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.diamond_staff.get())
                .m_126130_("bab")
                .m_126130_(" c ")
                .m_126130_(" d ")
                .m_126127_('a', Items.f_42415_)
                .m_126127_('b', mana_star)
                .m_126127_('c', ModItems.magic_wand.get())
                .m_126127_('d', Items.f_42416_)
                .m_126132_(m_176602_(ModItems.magic_wand.get()), m_125977_(ModItems.magic_wand.get()))
                .m_176498_(writer);
    }


    /**
     * Every name is derived from type. With type "x" the planks are x_planks, the log tag is
     * x_logs, the boat is x_boat, and so on. Each name is resolved in the mod namespace by item(),
     * so the pack relies on all these names being present.
     */
    private static void WoodPack(Consumer<FinishedRecipe> writer, String type) {
        ItemLike material = item(type + "_planks");

        // Four logs give three bark blocks, and the stripped variants follow the same rule.
        Wood(writer, item(type + "_wood"), item(type + "_log"));
        Wood(writer, item("stripped_" + type + "_wood"), item("stripped_" + type + "_log"));
        // Uses a tag rather than one item, so any log in the type's x_logs tag turns into four
        // planks.
        Planks(writer, material, ModTags.Items.tag(type + "_logs"));
        Stairs(writer, item(type + "_stairs"), material);
        Slab(writer, item(type + "_slab"), material);
        Fence(writer, item(type + "_fence"), material);
        FenceGate(writer, item(type + "_fence_gate"), material);
        Door(writer, item(type + "_door"), material);
        TrapDoor(writer, item(type + "_trapdoor"), material);
        Button(writer, item(type + "_button"), material);
        PressurePlate(writer, item(type + "_pressure_plate"), material);
        Sign(writer, item(type + "_sign"), material);
        // Hanging signs take the stripped log instead of planks.
        HangingSign(writer, item(type + "_hanging_sign"), item("stripped_" + type + "_log"));
        Table(writer, item(type + "_table"), material);
        Boat(writer, item(type + "_boat"), material);
        // Depends on the boat produced just above: the chest boat is that boat plus a chest.
        ChestBoat(writer, item(type + "_chest_boat"), item(type + "_boat"));
    }

    // has_default: the base block and its stairs/slab/wall come from this mod; otherwise the base block is vanilla
    private static void StonePack(Consumer<FinishedRecipe> writer, String type, String suffix, boolean has_default) {
        // The base block is a mod block when has_default is true, and a vanilla block otherwise.
        ItemLike material = has_default ? item(type + suffix) : mc_item(type + suffix);

        if (has_default) {
            ItemLike stairs = item(type + "_stairs");
            ItemLike slab = item(type + "_slab");
            ItemLike wall = item(type + "_wall");

            Stairs(writer, stairs, material);
            BuildingStonecutting(writer, stairs, material);
            Slab(writer, slab, material);
            // The stonecutter gives two slabs per block. Crafting gives six slabs from three
            // blocks, which is the same rate.
            BuildingStonecutting(writer, slab, material, 2);
            Wall(writer, wall, material);
            BuildingStonecutting(writer, wall, material);
        }

        // The smooth block is never crafted here, only cut one for one from the base. Its stairs,
        // slab and wall can then come from either smooth or base.
        ItemLike smooth = item("smooth_" + type + suffix);
        ItemLike smooth_stairs = item("smooth_" + type + "_stairs");
        ItemLike smooth_slab = item("smooth_" + type + "_slab");
        ItemLike smooth_wall = item("smooth_" + type + "_wall");

        BuildingStonecutting(writer, smooth, material);
        Stairs(writer, smooth_stairs, smooth);
        BuildingStonecutting(writer, smooth_stairs, material);
        BuildingStonecutting(writer, smooth_stairs, smooth);
        Slab(writer, smooth_slab, smooth);
        BuildingStonecutting(writer, smooth_slab, material, 2);
        BuildingStonecutting(writer, smooth_slab, smooth, 2);
        Wall(writer, smooth_wall, smooth);
        BuildingStonecutting(writer, smooth_wall, material);
        BuildingStonecutting(writer, smooth_wall, smooth);


        ItemLike bricks = item(type + "_bricks");
        ItemLike brick_stairs = item(type + "_brick_stairs");
        ItemLike brick_slab = item(type + "_brick_slab");
        ItemLike brick_wall = item(type + "_brick_wall");

        // Four base blocks give four bricks, and four bricks give four tiles below. The
        // stonecutter then lets each variant be cut from any earlier tier, in the order base,
        // smooth, bricks, tiles.
        Craft2x2(writer, bricks, material, RecipeCategory.BUILDING_BLOCKS, 4);
        // Brick stairs, slab and wall are crafted from bricks, and each can also be cut from base,
        // smooth or bricks.
        Stairs(writer, brick_stairs, bricks);
        BuildingStonecutting(writer, brick_stairs, material);
        BuildingStonecutting(writer, brick_stairs, smooth);
        BuildingStonecutting(writer, brick_stairs, bricks);
        Slab(writer, brick_slab, bricks);
        BuildingStonecutting(writer, brick_slab, material, 2);
        BuildingStonecutting(writer, brick_slab, smooth, 2);
        BuildingStonecutting(writer, brick_slab, bricks, 2);
        Wall(writer, brick_wall, bricks);
        BuildingStonecutting(writer, brick_wall, material);
        BuildingStonecutting(writer, brick_wall, smooth);
        BuildingStonecutting(writer, brick_wall, bricks);

        ItemLike tiles = item(type + "_tiles");
        ItemLike tile_stairs = item(type + "_tile_stairs");
        ItemLike tile_slab = item(type + "_tile_slab");
        ItemLike tile_wall = item(type + "_tile_wall");

        // The second 2x2 step: four bricks give four tiles.
        Craft2x2(writer, tiles, bricks, RecipeCategory.BUILDING_BLOCKS, 4);
        // Tile pieces accept all four earlier tiers in the stonecutter.
        Stairs(writer, tile_stairs, tiles);
        BuildingStonecutting(writer, tile_stairs, material);
        BuildingStonecutting(writer, tile_stairs, smooth);
        BuildingStonecutting(writer, tile_stairs, bricks);
        BuildingStonecutting(writer, tile_stairs, tiles);
        Slab(writer, tile_slab, tiles);
        BuildingStonecutting(writer, tile_slab, material, 2);
        BuildingStonecutting(writer, tile_slab, smooth, 2);
        BuildingStonecutting(writer, tile_slab, bricks, 2);
        BuildingStonecutting(writer, tile_slab, tiles, 2);
        Wall(writer, tile_wall, tiles);
        BuildingStonecutting(writer, tile_wall, material);
        BuildingStonecutting(writer, tile_wall, smooth);
        BuildingStonecutting(writer, tile_wall, bricks);
        BuildingStonecutting(writer, tile_wall, tiles);

        ItemLike chiseled = item("chiseled_" + type);

        // Two brick slabs stacked vertically give one chiseled block. It can also be cut directly
        // from base or smooth.
        Craft1x2(writer, chiseled, brick_slab, RecipeCategory.BUILDING_BLOCKS);
        BuildingStonecutting(writer, chiseled, material);
        BuildingStonecutting(writer, chiseled, smooth);

        // Button and pressure plate both take the base block, never the smooth, brick or tile
        // variants.
        Button(writer, item(type + "_button"), material);
        PressurePlate(writer, item(type + "_pressure_plate"), material);
    }


    /**
     * Shapeless, four planks from one log in the tag. The group "planks" groups these recipes, and
     * the criterion checks the same tag.
     */
    private static void Planks(Consumer<FinishedRecipe> writer, ItemLike result, TagKey<Item> ingredient) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, result, 4)
                .m_206419_(ingredient)
                .m_126145_("planks")
                .m_126132_("has_log", m_206406_(ingredient))
                .m_176498_(writer);
    }

    /**
     * A 2x2 of four logs yields three. The criterion name is the fixed "has_log" whatever the log
     * is.
     */
    private static void Wood(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, 3)
                .m_126130_("aa")
                .m_126130_("aa")
                .m_126127_('a', ingredient)
                .m_126145_("bark")
                .m_126132_("has_log", m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Six blocks in a staircase shape yield four stairs.
     */
    private static void Stairs(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, 4)
                .m_126130_("a  ")
                .m_126130_("aa ")
                .m_126130_("aaa")
                .m_126127_('a', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Three blocks in a single row yield six slabs.
     */
    private static void Slab(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, 6)
                .m_126130_("aaa")
                .m_126127_('a', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Six blocks in two rows yield six walls.
     */
    private static void Wall(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, 6)
                .m_126130_("aaa")
                .m_126130_("aaa")
                .m_126127_('a', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Four of the material with two Items.f_42398_ between them yield three fences.
     */
    private static void Fence(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, result, 3)
                .m_126130_("aba")
                .m_126130_("aba")
                .m_126127_('a', ingredient)
                .m_126127_('b', Items.f_42398_)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * The inverse of the fence pattern: the material sits in the middle, Items.f_42398_ on the
     * sides, and one gate is made, filed under REDSTONE.
     */
    private static void FenceGate(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, result)
                .m_126130_("bab")
                .m_126130_("bab")
                .m_126127_('a', ingredient)
                .m_126127_('b', Items.f_42398_)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Six in a two-wide, three-high block yield three doors.
     */
    private static void Door(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, result, 3)
                .m_126130_("aa")
                .m_126130_("aa")
                .m_126130_("aa")
                .m_126127_('a', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Six in two rows of three yield two trapdoors.
     */
    private static void TrapDoor(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, result, 2)
                .m_126130_("aaa")
                .m_126130_("aaa")
                .m_126127_('a', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Delegates to Craft1x1 under REDSTONE: one material gives one button.
     */
    private static void Button(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        Craft1x1(writer, result, ingredient, RecipeCategory.REDSTONE);
    }

    /**
     * Two in a row give one pressure plate.
     */
    private static void PressurePlate(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, result)
                .m_126130_("aa")
                .m_126127_('a', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Six material over one Items.f_42398_ yield three signs, all in group "sign".
     */
    private static void Sign(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, result, 3)
                .m_126130_("aaa")
                .m_126130_("aaa")
                .m_126130_(" b ")
                .m_126127_('a', ingredient)
                .m_126127_('b', Items.f_42398_)
                .m_126145_("sign")
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Two Items.f_42026_ above six stripped logs yield six hanging signs. The criterion name is
     * fixed and the trigger checks the stripped log.
     */
    private static void HangingSign(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, result, 6)
                .m_126130_("b b")
                .m_126130_("aaa")
                .m_126130_("aaa")
                .m_126127_('a', ingredient)
                .m_126127_('b', Items.f_42026_)
                .m_126145_("hanging_sign")
                .m_126132_("has_stripped_logs", m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Wood tables use Items.f_42398_ as the leg item. The sugar table calls the four-argument form
     * directly.
     */
    private static void Table(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        Table(writer, result, ingredient, Items.f_42398_);
    }

    /**
     * Three planks on top, one leg item centred and three along the bottom, yielding three tables.
     * All of them share the group "table".
     */
    private static void Table(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike planks, ItemLike stick) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, 3)
                .m_126130_("aaa")
                .m_126130_(" b ")
                .m_126130_("bbb")
                .m_126127_('a', planks)
                .m_126127_('b', stick)
                .m_126145_("table")
                .m_126132_(m_176602_(planks), m_125977_(planks))
                .m_176498_(writer);
    }

    /**
     * The unlock uses a criterion built by m_125979_ on Blocks.f_49990_ rather than on owning an
     * ingredient. Five of the ingredient in a U shape give one boat.
     */
    private static void Boat(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TRANSPORTATION, result)
                .m_126130_("a a")
                .m_126130_("aaa")
                .m_126127_('a', ingredient)
                .m_126145_("boat")
                .m_126132_("in_water", m_125979_(Blocks.f_49990_))
                .m_176498_(writer);
    }

    /**
     * Shapeless: the given boat plus Blocks.f_50087_. The criterion checks the tag
     * ItemTags.f_13155_, not this particular boat.
     */
    private static void ChestBoat(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TRANSPORTATION, result)
                .m_126209_(ingredient)
                .m_126209_(Blocks.f_50087_)
                .m_126145_("chest_boat")
                .m_126132_("has_boat", m_206406_(ItemTags.f_13155_))
                .m_176498_(writer);
    }

    /**
     * Supplies Items.f_42027_ as the top item. The unlock follows that top item, not the slab.
     */
    private static void SlabWithGlass(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike slab) {
        SlabWithGlass(writer, result, Items.f_42027_, slab);
    }

    /**
     * The top item goes over the slab in a one-wide pattern, so the recipe fits any column of the
     * grid.
     */
    private static void SlabWithGlass(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike glass, ItemLike slab) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, result)
                .m_126130_("a")
                .m_126130_("b")
                .m_126127_('a', glass)
                .m_126127_('b', slab)
                .m_126145_("slab_with_glass")
                .m_126132_(m_176602_(glass), m_125977_(glass))
                .m_176498_(writer);
    }

    private static void Sword(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, result)
                .m_126130_("a")
                .m_126130_("a")
                .m_126130_("b")
                .m_126127_('a', ingredient)
                .m_126127_('b', Items.f_42398_)
                .m_126145_("sword")
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }


    /**
     * Ingredient in the two top corners, electrical components down the middle, and Items.f_42416_
     * around and below. Unlocking on ec makes antennas appear once the player owns components.
     */
    private static void RadarAntenna(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, result)
                .m_126130_("cbc")
                .m_126130_("aba")
                .m_126130_(" a ")
                .m_126127_('a', Items.f_42416_)
                .m_126127_('b', ec)
                .m_126127_('c', ingredient)
                .m_126132_(has_ec, m_125977_(ec))
                .m_176498_(writer);
    }

    /**
     * Files the recipe under MISC.
     */
    private static void Shapeless(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike... ingredients) {
        Shapeless(writer, result, RecipeCategory.MISC, ingredients);
    }

    /**
     * Each argument adds one slot, so duplicates ask for multiples. The unlock keys only to
     * ingredients[0]. An empty ingredients array throws ArrayIndexOutOfBoundsException at that
     * index.
     */
    private static void Shapeless(Consumer<FinishedRecipe> writer, ItemLike result, RecipeCategory category, ItemLike... ingredients) {
        ShapelessRecipeBuilder builder = ShapelessRecipeBuilder.m_245498_(category, result);
        for (ItemLike item : ingredients) {
            builder.m_126209_(item);
        }
        builder.m_126132_(m_176602_(ingredients[0]), m_125977_(ingredients[0]))
                .m_176498_(writer);
    }

    /**
     * Defaults the category to MISC. Buttons go through the other overload with REDSTONE.
     */
    private static void Craft1x1(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        Craft1x1(writer, result, ingredient, RecipeCategory.MISC);
    }

    /**
     * One ingredient in, one result out, shapeless, so any slot works.
     */
    private static void Craft1x1(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient, RecipeCategory category) {
        ShapelessRecipeBuilder.m_245498_(category, result)
                .m_126209_(ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Two of the ingredient stacked vertically give one result.
     */
    private static void Craft1x2(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient, RecipeCategory category) {
        ShapedRecipeBuilder.m_245327_(category, result)
                .m_126130_("a")
                .m_126130_("a")
                .m_126127_('a', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * The caller chooses the count. StonePack passes four, so a full 2x2 is an even swap.
     */
    private static void Craft2x2(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient, RecipeCategory category, int count) {
        ShapedRecipeBuilder.m_246608_(category, result, count)
                .m_126130_("aa")
                .m_126130_("aa")
                .m_126127_('a', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Writes two recipes with explicit ids, packed "_from_" to_pack and the reverse, joining the
     * m_176632_ names. For the feces block that means four feces into one block and one block into
     * four feces.
     */
    private static void CraftAndUncraft2x2(Consumer<FinishedRecipe> writer, ItemLike packed, ItemLike to_pack, RecipeCategory packed_c, RecipeCategory to_pack_c) {
        ShapedRecipeBuilder.m_245327_(packed_c, packed)
                .m_126130_("aa")
                .m_126130_("aa")
                .m_126127_('a', to_pack)
                .m_126132_(m_176602_(to_pack), m_125977_(to_pack))
                .m_126140_(writer, new ModLoc(m_176632_(packed) + "_from_" + m_176632_(to_pack)));
        ShapelessRecipeBuilder.m_246517_(to_pack_c, to_pack, 4)
                .m_126209_(packed)
                .m_126132_(m_176602_(packed), m_125977_(packed))
                .m_126140_(writer, new ModLoc(m_176632_(to_pack) + "_from_" + m_176632_(packed)));
    }

    /**
     * The same as the 2x2 form but with nine. For grape_block the packing recipe takes nine grapes
     * and the unpacking recipe returns nine.
     */
    private static void CraftAndUncraft3x3(Consumer<FinishedRecipe> writer, ItemLike packed, ItemLike to_pack, RecipeCategory packed_c, RecipeCategory to_pack_c) {
        ShapedRecipeBuilder.m_245327_(packed_c, packed)
                .m_126130_("aaa")
                .m_126130_("aaa")
                .m_126130_("aaa")
                .m_126127_('a', to_pack)
                .m_126132_(m_176602_(to_pack), m_125977_(to_pack))
                .m_126140_(writer, new ModLoc(m_176632_(packed) + "_from_" + m_176632_(to_pack)));
        ShapelessRecipeBuilder.m_246517_(to_pack_c, to_pack, 9)
                .m_126209_(packed)
                .m_126132_(m_176602_(packed), m_125977_(packed))
                .m_126140_(writer, new ModLoc(m_176632_(to_pack) + "_from_" + m_176632_(packed)));
    }

    /**
     * A ring of eight with an empty centre gives one result.
     */
    private static void CraftO(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, result)
                .m_126130_("aaa")
                .m_126130_("a a")
                .m_126130_("aaa")
                .m_126127_('a', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(writer);
    }

    /**
     * Eight outer items around one centre item give one result.
     */
    private static void CraftRingWithCenter(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike outer, ItemLike center) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, result)
                .m_126130_("aaa")
                .m_126130_("aba")
                .m_126130_("aaa")
                .m_126127_('a', outer)
                .m_126127_('b', center)
                .m_126132_(m_176602_(outer), m_125977_(outer))
                .m_176498_(writer);
    }

    /**
     * The outer item on four sides and one centre item, leaving the corners empty.
     */
    private static void CraftPlusWithCenter(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike outer, ItemLike center, RecipeCategory category) {
        ShapedRecipeBuilder.m_245327_(category, result)
                .m_126130_(" a ")
                .m_126130_("aba")
                .m_126130_(" a ")
                .m_126127_('a', outer)
                .m_126127_('b', center)
                .m_126132_(m_176602_(outer), m_125977_(outer))
                .m_176498_(writer);
    }


    /**
     * Blasting time is time / 2 in integer division. Here 200 gives 100, and an odd value such as
     * 201 would also give 100.
     */
    private static void OreCooking(Consumer<FinishedRecipe> writer, ItemLike result, List<ItemLike> ingredients, float exp, int time) {
        Smelting(writer, ingredients, RecipeCategory.MISC, result, exp, time);
        Blasting(writer, ingredients, RecipeCategory.MISC, result, exp, time / 2);
    }

    /**
     * RecipeSerializer.f_44091_ is the serializer for the furnace variant. The recipe ids end with
     * "_from_smelting".
     */
    private static void Smelting(Consumer<FinishedRecipe> writer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float exp, int time) {
        Cooking(writer, RecipeSerializer.f_44091_, ingredients, category, result, exp, time, "_from_smelting");
    }

    /**
     * Uses serializer f_44092_, which makes these the blast furnace recipes, and "_from_blasting"
     * ids.
     */
    private static void Blasting(Consumer<FinishedRecipe> writer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float exp, int time) {
        Cooking(writer, RecipeSerializer.f_44092_, ingredients, category, result, exp, time, "_from_blasting");
    }

    /**
     * Writes one recipe per source item, each with its own single-item ingredient and unlock. Ids
     * are the result name, the suffix, "_" and the source name, so tungsten_ingot gets one
     * smelting and one blasting id per source.
     */
    private static void Cooking(Consumer<FinishedRecipe> writer, RecipeSerializer<? extends AbstractCookingRecipe> serializer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float exp, int time, String name) {
        for (ItemLike item : ingredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(item), category, result, exp, time, serializer)
                    .m_126132_(m_176602_(item), m_125977_(item))
                    .m_126140_(writer, new ModLoc(m_176632_(result) + name + "_" + m_176632_(item)));
        }
    }

    /**
     * One output per input, filed under BUILDING_BLOCKS. The count overload is used for slabs.
     */
    private static void BuildingStonecutting(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        Stonecutting(writer, result, ingredient, RecipeCategory.BUILDING_BLOCKS, 1);
    }

    private static void BuildingStonecutting(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient, int count) {
        Stonecutting(writer, result, ingredient, RecipeCategory.BUILDING_BLOCKS, count);
    }

    /**
     * The id comes from m_176517_(result, ingredient) plus "_stonecutting", so each result and
     * source pair gets its own id, and the same pair always produces the same id.
     */
    private static void Stonecutting(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient, RecipeCategory category, int count) {
        SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(ingredient), category, result, count)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_126140_(writer, new ModLoc(m_176517_(result, ingredient) + "_stonecutting"));
    }

    /**
     * Template, base and addition in that order. The result is passed as an Item via m_5456_. The
     * unlock keys to the addition, and the id is the result name with "_smithing", giving one
     * smithing recipe per result.
     */
    private static void Smithing(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike template, ItemLike base, ItemLike ingredient) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(template), Ingredient.m_43929_(base), Ingredient.m_43929_(ingredient), RecipeCategory.MISC, result.m_5456_())
                .m_266439_(m_176602_(ingredient), m_125977_(ingredient))
                .m_266371_(writer, new ModLoc(m_176632_(result) + "_smithing"));
    }

    /**
     * Fixes the template to Items.f_265918_ and the addition to Items.f_42418_. The given item is
     * the base that gets upgraded.
     */
    private static void SmithingNetherite(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        Smithing(writer, result, Items.f_265918_, ingredient, Items.f_42418_);
    }

    /**
     * The enhanced scroll template is the template, mana_ingot is the addition and the plain
     * scroll is the base.
     */
    private static void SmithingEnhancedScroll(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike ingredient) {
        Smithing(writer, result, ModItems.enhanced_scroll_template.get(), ingredient, ModItems.mana_ingot.get());
    }



    /**
     * Resolves a path in the mod's own namespace through ModLoc.
     */
    private static Item item(String item) { return Utils.item(new ModLoc(item)); }
    /**
     * A ResourceLocation built from a path with no namespace uses the minecraft namespace. This is
     * how StonePack reaches vanilla base blocks.
     */
    private static Item mc_item(String item) { return Utils.item(new ResourceLocation(item)); }
}
