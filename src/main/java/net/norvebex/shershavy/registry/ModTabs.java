/*
 * Declares four creative-mode tabs under the "shershavy" namespace and fills each one with a fixed
 * list of blocks and items. A single DeferredRegister collects all four tabs in the static
 * initializer. Each tab is given as a supplier, so no builder runs and no ModBlocks or ModItems
 * handle is read until Forge fires the registry event, which happens only after Register has
 * attached the register to an event bus. Each later tab names the one before it through
 * withTabsBefore, which chains them in this order: blocks, items, combat_and_tools, spawn_eggs.
 * Each tab's contents come from a lambda that calls output.m_246326_ once per entry, in the order
 * written.
 */
package net.norvebex.shershavy.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    /**
     * Shared register for all four tabs. The static block assigns it first because the reg helper
     * dereferences it, and any call to reg made before that assignment would throw
     * NullPointerException.
     */
    public static final DeferredRegister<CreativeModeTab> reg;

    /**
     * These handles hold their id as soon as reg returns. The tab object behind each one exists
     * only after the registry event has run the supplier, so calling get() on a handle earlier
     * fails, while getId() is usable at once.
     */
    public static final RegistryObject<CreativeModeTab> blocks;
    public static final RegistryObject<CreativeModeTab> items;
    public static final RegistryObject<CreativeModeTab> combat_and_tools;
    public static final RegistryObject<CreativeModeTab> spawn_eggs;
    /**
     * Shares its name with the field reg, and Java keeps them apart: a call with arguments
     * resolves to this method, while a bare reg resolves to the field. It passes the name and
     * supplier straight to the register and returns the handle, so the supplier is only stored
     * here, not invoked.
     */
    private static RegistryObject<CreativeModeTab> reg(String name, Supplier<CreativeModeTab> value){
        return reg.register(name, value);
    }

    static {
        // Binds the register to the mod id "shershavy". Each name later passed to reg therefore
        // becomes an id in that namespace; for example, "shershavy_blocks" becomes
        // shershavy:shershavy_blocks.
        reg = DeferredRegister.create(Registries.f_279569_, "shershavy");
        // First tab and the anchor of the ordering chain: it sets no withTabsBefore of its own,
        // and each later tab points back to its predecessor. The icon supplier creates a new
        // ItemStack of sugar_block each time it is called, so sugar_block must already be
        // registered when the icon is first requested.
        blocks = reg("shershavy_blocks", () -> CreativeModeTab.builder()
                .m_257737_(() -> new ItemStack(ModBlocks.sugar_block.get()))
                .m_257941_(Component.m_237115_("creative_tab.shershavy.blocks"))
                .m_257501_((params, output) -> {
                    // Entries go to output one call at a time, grouped by family: the crouton,
                    // grape and annona woods, then sugar, basalt and tungsten stone, then ores,
                    // devices and tables. Adding a block at a chosen spot in this sequence is how
                    // its position among the others is set. Every get() runs only when this lambda
                    // runs, which is after registration, so a handle that was never registered
                    // fails here rather than at startup.
                    output.m_246326_(ModBlocks.crouton_log.get());
                    output.m_246326_(ModBlocks.crouton_wood.get());
                    output.m_246326_(ModBlocks.stripped_crouton_log.get());
                    output.m_246326_(ModBlocks.stripped_crouton_wood.get());
                    output.m_246326_(ModBlocks.crouton_planks.get());
                    output.m_246326_(ModBlocks.crouton_stairs.get());
                    output.m_246326_(ModBlocks.crouton_slab.get());
                    output.m_246326_(ModBlocks.crouton_fence.get());
                    output.m_246326_(ModBlocks.crouton_fence_gate.get());
                    output.m_246326_(ModBlocks.crouton_door.get());
                    output.m_246326_(ModBlocks.crouton_trapdoor.get());
                    output.m_246326_(ModBlocks.crouton_button.get());
                    output.m_246326_(ModBlocks.crouton_pressure_plate.get());
                    // These sign entries are read from ModItems while their neighbours come from
                    // ModBlocks; since the file compiles, output.m_246326_ accepts both kinds, and
                    // the tab can mix them freely.
                    output.m_246326_(ModItems.crouton_sign.get());
                    output.m_246326_(ModItems.crouton_hanging_sign.get());
                    output.m_246326_(ModBlocks.crouton_table.get());
                    output.m_246326_(ModBlocks.crouton_leaves.get());
                    output.m_246326_(ModBlocks.crouton_sapling.get());
                    output.m_246326_(ModBlocks.grape_log.get());
                    output.m_246326_(ModBlocks.grape_wood.get());
                    output.m_246326_(ModBlocks.stripped_grape_log.get());
                    output.m_246326_(ModBlocks.stripped_grape_wood.get());
                    output.m_246326_(ModBlocks.grape_planks.get());
                    output.m_246326_(ModBlocks.grape_stairs.get());
                    output.m_246326_(ModBlocks.grape_slab.get());
                    output.m_246326_(ModBlocks.grape_fence.get());
                    output.m_246326_(ModBlocks.grape_fence_gate.get());
                    output.m_246326_(ModBlocks.grape_door.get());
                    output.m_246326_(ModBlocks.grape_trapdoor.get());
                    output.m_246326_(ModBlocks.grape_button.get());
                    output.m_246326_(ModBlocks.grape_pressure_plate.get());
                    output.m_246326_(ModItems.grape_sign.get());
                    output.m_246326_(ModItems.grape_hanging_sign.get());
                    output.m_246326_(ModBlocks.grape_table.get());
                    output.m_246326_(ModBlocks.grape_leaf.get());
                    output.m_246326_(ModBlocks.grape_sapling.get());
                    output.m_246326_(ModBlocks.grape_block.get());
                    output.m_246326_(ModBlocks.annona_log.get());
                    output.m_246326_(ModBlocks.annona_wood.get());
                    output.m_246326_(ModBlocks.stripped_annona_log.get());
                    output.m_246326_(ModBlocks.stripped_annona_wood.get());
                    output.m_246326_(ModBlocks.annona_planks.get());
                    output.m_246326_(ModBlocks.annona_stairs.get());
                    output.m_246326_(ModBlocks.annona_slab.get());
                    output.m_246326_(ModBlocks.annona_fence.get());
                    output.m_246326_(ModBlocks.annona_fence_gate.get());
                    output.m_246326_(ModBlocks.annona_door.get());
                    output.m_246326_(ModBlocks.annona_trapdoor.get());
                    output.m_246326_(ModBlocks.annona_button.get());
                    output.m_246326_(ModBlocks.annona_pressure_plate.get());
                    output.m_246326_(ModItems.annona_sign.get());
                    output.m_246326_(ModItems.annona_hanging_sign.get());
                    output.m_246326_(ModBlocks.annona_table.get());
                    output.m_246326_(ModBlocks.annona_leaves.get());
                    output.m_246326_(ModBlocks.annona_sapling.get());
                    // The sugar family runs in sets of block, stairs, slab and wall for each
                    // variant (plain, smooth, bricks, tiles), followed by its one-off pieces. The
                    // basalt and tungsten stone families below use the same set-of-four pattern.
                    output.m_246326_(ModBlocks.sugar_block.get());
                    output.m_246326_(ModBlocks.sugar_stairs.get());
                    output.m_246326_(ModBlocks.sugar_slab.get());
                    output.m_246326_(ModBlocks.sugar_wall.get());
                    output.m_246326_(ModBlocks.smooth_sugar_block.get());
                    output.m_246326_(ModBlocks.smooth_sugar_stairs.get());
                    output.m_246326_(ModBlocks.smooth_sugar_slab.get());
                    output.m_246326_(ModBlocks.smooth_sugar_wall.get());
                    output.m_246326_(ModBlocks.sugar_bricks.get());
                    output.m_246326_(ModBlocks.sugar_brick_stairs.get());
                    output.m_246326_(ModBlocks.sugar_brick_slab.get());
                    output.m_246326_(ModBlocks.sugar_brick_wall.get());
                    output.m_246326_(ModBlocks.sugar_tiles.get());
                    output.m_246326_(ModBlocks.sugar_tile_stairs.get());
                    output.m_246326_(ModBlocks.sugar_tile_slab.get());
                    output.m_246326_(ModBlocks.sugar_tile_wall.get());
                    output.m_246326_(ModBlocks.chiseled_sugar.get());
                    output.m_246326_(ModBlocks.sugar_column.get());
                    output.m_246326_(ModBlocks.sugar_column_bottom.get());
                    output.m_246326_(ModBlocks.sugar_column_top.get());
                    output.m_246326_(ModBlocks.sugar_table.get());
                    output.m_246326_(ModBlocks.sugar_button.get());
                    output.m_246326_(ModBlocks.sugar_pressure_plate.get());
                    output.m_246326_(ModBlocks.sugar_lantern.get());
                    output.m_246326_(ModBlocks.sugar_crate.get());
                    output.m_246326_(ModBlocks.smooth_basalt.get());
                    output.m_246326_(ModBlocks.smooth_basalt_stairs.get());
                    output.m_246326_(ModBlocks.smooth_basalt_slab.get());
                    output.m_246326_(ModBlocks.smooth_basalt_wall.get());
                    output.m_246326_(ModBlocks.basalt_bricks.get());
                    output.m_246326_(ModBlocks.basalt_brick_stairs.get());
                    output.m_246326_(ModBlocks.basalt_brick_slab.get());
                    output.m_246326_(ModBlocks.basalt_brick_wall.get());
                    output.m_246326_(ModBlocks.basalt_tiles.get());
                    output.m_246326_(ModBlocks.basalt_tile_stairs.get());
                    output.m_246326_(ModBlocks.basalt_tile_slab.get());
                    output.m_246326_(ModBlocks.basalt_tile_wall.get());
                    output.m_246326_(ModBlocks.chiseled_basalt.get());
                    output.m_246326_(ModBlocks.basalt_button.get());
                    output.m_246326_(ModBlocks.basalt_pressure_plate.get());
                    output.m_246326_(ModBlocks.tungsten_ore.get());
                    output.m_246326_(ModBlocks.deepslate_tungsten_ore.get());
                    output.m_246326_(ModBlocks.raw_tungsten_block.get());
                    output.m_246326_(ModBlocks.tungsten_block.get());
                    output.m_246326_(ModBlocks.tungsten_stone.get());
                    output.m_246326_(ModBlocks.tungsten_stone_stairs.get());
                    output.m_246326_(ModBlocks.tungsten_stone_slab.get());
                    output.m_246326_(ModBlocks.tungsten_stone_wall.get());
                    output.m_246326_(ModBlocks.smooth_tungsten_stone.get());
                    output.m_246326_(ModBlocks.smooth_tungsten_stone_stairs.get());
                    output.m_246326_(ModBlocks.smooth_tungsten_stone_slab.get());
                    output.m_246326_(ModBlocks.smooth_tungsten_stone_wall.get());
                    output.m_246326_(ModBlocks.tungsten_stone_bricks.get());
                    output.m_246326_(ModBlocks.tungsten_stone_brick_stairs.get());
                    output.m_246326_(ModBlocks.tungsten_stone_brick_slab.get());
                    output.m_246326_(ModBlocks.tungsten_stone_brick_wall.get());
                    output.m_246326_(ModBlocks.tungsten_stone_tiles.get());
                    output.m_246326_(ModBlocks.tungsten_stone_tile_stairs.get());
                    output.m_246326_(ModBlocks.tungsten_stone_tile_slab.get());
                    output.m_246326_(ModBlocks.tungsten_stone_tile_wall.get());
                    output.m_246326_(ModBlocks.chiseled_tungsten_stone.get());
                    output.m_246326_(ModBlocks.tungsten_stone_button.get());
                    output.m_246326_(ModBlocks.tungsten_stone_pressure_plate.get());
                    output.m_246326_(ModBlocks.tungsten_lamp.get());
                    // The novaviv ore, its deepslate form and the storage block follow the
                    // tungsten group. After them the list moves on to the radar devices and the
                    // missile launcher.
                    output.m_246326_(ModBlocks.novaviv_ore.get());
                    output.m_246326_(ModBlocks.deepslate_novaviv_ore.get());
                    output.m_246326_(ModBlocks.novaviv_block.get());
                    output.m_246326_(ModBlocks.radar_command_center.get());
                    output.m_246326_(ModBlocks.radar_station.get());
                    output.m_246326_(ModBlocks.phantom_radar_antenna.get());
                    output.m_246326_(ModBlocks.ghast_radar_antenna.get());
                    output.m_246326_(ModBlocks.fly_radar_antenna.get());
                    output.m_246326_(ModBlocks.flying_radar_antenna.get());
                    output.m_246326_(ModBlocks.netherite_radar_antenna.get());
                    output.m_246326_(ModBlocks.aa_missile_launcher.get());
                    // Tables for the vanilla wood types are listed in a fixed sequence here. The
                    // mod's own crouton, grape and annona tables were already placed inside their
                    // own wood families above.
                    output.m_246326_(ModBlocks.oak_table.get());
                    output.m_246326_(ModBlocks.spruce_table.get());
                    output.m_246326_(ModBlocks.birch_table.get());
                    output.m_246326_(ModBlocks.jungle_table.get());
                    output.m_246326_(ModBlocks.acacia_table.get());
                    output.m_246326_(ModBlocks.dark_oak_table.get());
                    output.m_246326_(ModBlocks.mangrove_table.get());
                    output.m_246326_(ModBlocks.cherry_table.get());
                    output.m_246326_(ModBlocks.crimson_table.get());
                    output.m_246326_(ModBlocks.warped_table.get());
                    output.m_246326_(ModBlocks.icicle.get());
                    // engine is listed here and again in the items tab. Each tab's lambda passes
                    // its own entries independently, so the same handle can appear in both.
                    output.m_246326_(ModBlocks.engine.get());
                    output.m_246326_(ModBlocks.magic_table.get());
                    output.m_246326_(ModBlocks.wooden_sculk_sensor.get());
                    output.m_246326_(ModBlocks.air_flow_sand.get());
                    output.m_246326_(ModBlocks.feces_block.get());
                    output.m_246326_(ModBlocks.meteorite.get());
                    output.m_246326_(ModBlocks.oak_slab_with_glass.get());
                    output.m_246326_(ModBlocks.cauldron_lid.get());
                    output.m_246326_(ModBlocks.skull_pot_with_fern.get());
                    output.m_246326_(ModBlocks.burritto.get());
                    output.m_246326_(ModBlocks.avrlupah.get());
                })
                .m_257652_()
        );


        // The registered name "shershavyitems" has no underscore, unlike the other three names, so
        // this tab's id is shershavy:shershavyitems. combat_and_tools reads that id through
        // items.getId(), so renaming it here changes what that tab orders itself after.
        // withTabsBefore(blocks.getId()) runs inside the supplier, after the static block has
        // assigned blocks, and needs only the registered name, not a built tab.
        items = reg("shershavyitems", () -> CreativeModeTab.builder()
                .m_257737_(() -> new ItemStack(ModItems.feces.get()))
                .m_257941_(Component.m_237115_("creative_tab.shershavy.items"))
                .withTabsBefore(blocks.getId())
                .m_257501_((params, output) -> {
                    // Grouped roughly by theme: food and drinks first, then tungsten and novaviv
                    // materials, machine and radar parts, magic materials and scrolls, thrown
                    // items, miscellaneous items, boats and wearables. Each scroll that has an
                    // enhanced form is followed directly by it.
                    output.m_246326_(ModItems.long_egg.get());
                    output.m_246326_(ModItems.crouton.get());
                    output.m_246326_(ModItems.brown_crouton.get());
                    output.m_246326_(ModItems.grape.get());
                    output.m_246326_(ModItems.sugar_apple.get());
                    output.m_246326_(ModItems.grape_juice_bottle.get());
                    output.m_246326_(ModItems.wine_bottle.get());
                    output.m_246326_(ModItems.raw_tungsten.get());
                    output.m_246326_(ModItems.tungsten_nugget.get());
                    output.m_246326_(ModItems.tungsten_ingot.get());
                    output.m_246326_(ModItems.novaviv.get());
                    output.m_246326_(ModItems.gear.get());
                    output.m_246326_(ModItems.gear_box.get());
                    output.m_246326_(ModItems.exhaust_pipe.get());
                    output.m_246326_(ModItems.wheel.get());
                    // This is the same ModBlocks.engine handle listed in the blocks tab, added
                    // again so it also appears among the machine parts here.
                    output.m_246326_(ModBlocks.engine.get());
                    output.m_246326_(ModItems.electrical_components.get());
                    output.m_246326_(ModItems.monitor.get());
                    output.m_246326_(ModItems.radar_transmitter.get());
                    output.m_246326_(ModItems.radar_receiver.get());
                    output.m_246326_(ModItems.radar_antenna_switch.get());
                    output.m_246326_(ModItems.aa_missile.get());
                    output.m_246326_(ModItems.mana_star.get());
                    output.m_246326_(ModItems.mana_ingot.get());
                    output.m_246326_(ModItems.unknown_scroll.get());
                    output.m_246326_(ModItems.enhanced_scroll_template.get());
                    output.m_246326_(ModItems.scroll_fireball.get());
                    output.m_246326_(ModItems.enhanced_scroll_fireball.get());
                    output.m_246326_(ModItems.scroll_poisonball.get());
                    output.m_246326_(ModItems.enhanced_scroll_poisonball.get());
                    output.m_246326_(ModItems.scroll_regenball.get());
                    output.m_246326_(ModItems.enhanced_scroll_regenball.get());
                    output.m_246326_(ModItems.scroll_little_skeletons.get());
                    output.m_246326_(ModItems.enhanced_scroll_little_skeletons.get());
                    output.m_246326_(ModItems.scroll_frogification.get());
                    output.m_246326_(ModItems.scroll_fire_switch.get());
                    output.m_246326_(ModItems.poisonball.get());
                    output.m_246326_(ModItems.regenball.get());
                    output.m_246326_(ModItems.feces.get());
                    output.m_246326_(ModItems.nurella.get());
                    output.m_246326_(ModItems.levkachacho.get());
                    output.m_246326_(ModItems.rainach.get());
                    output.m_246326_(ModItems.crouton_boat.get());
                    output.m_246326_(ModItems.crouton_chest_boat.get());
                    output.m_246326_(ModItems.grape_boat.get());
                    output.m_246326_(ModItems.grape_chest_boat.get());
                    output.m_246326_(ModItems.annona_boat.get());
                    output.m_246326_(ModItems.annona_chest_boat.get());
                    output.m_246326_(ModItems.tractor_key.get());
                    // crown and nice_hat_with_feather are ModBlocks handles placed in the items
                    // tab, after the boats and tractor_key.
                    output.m_246326_(ModBlocks.crown.get());
                    output.m_246326_(ModBlocks.nice_hat_with_feather.get());
                })
                .m_257652_()
        );

        // Third in the chain: withTabsBefore(items.getId()) places this tab after the items tab.
        // Its icon is long_egg_sword, which is also the third entry in its own list.
        combat_and_tools = reg("shershavy_combat_and_tools", () -> CreativeModeTab.builder()
                .m_257737_(() -> new ItemStack(ModItems.long_egg_sword.get()))
                .m_257941_(Component.m_237115_("creative_tab.shershavy.combat_tools"))
                .withTabsBefore(items.getId())
                .m_257501_((params, output) -> {
                    // Wrenches come first, then the melee weapons, then the staff-type items.
                    output.m_246326_(ModItems.wrench.get());
                    output.m_246326_(ModItems.diamond_wrench.get());
                    output.m_246326_(ModItems.long_egg_sword.get());
                    output.m_246326_(ModItems.icicle_sword.get());
                    output.m_246326_(ModItems.bloodlust.get());
                    output.m_246326_(ModItems.magic_wand.get());
                    output.m_246326_(ModItems.diamond_staff.get());
                })
                .m_257652_()
        );

        // Last in the chain, placed after combat_and_tools through its id. The icon is
        // little_skeleton_spawn_egg, which is also passed to output in the list below, so the same
        // item serves as both the icon and an entry.
        spawn_eggs = reg("shershavy_spawn_eggs", () -> CreativeModeTab.builder()
                .m_257737_(() -> new ItemStack(ModItems.little_skeleton_spawn_egg.get()))
                .m_257941_(Component.m_237115_("creative_tab.shershavy.spawn_eggs"))
                .withTabsBefore(combat_and_tools.getId())
                .m_257501_((params, output) -> {
                    // Entries are in alphabetical order of field name. For example, little comes
                    // before lkars because 'i' sorts before 'k', and tick comes before tigerdog
                    // because "tic" sorts before "tig". tigerdog lacks the _spawn_egg suffix but
                    // still sits in its alphabetical place.
                    output.m_246326_(ModItems.cool_skeleton_spawn_egg.get());
                    output.m_246326_(ModItems.cool_skeleton_mage_spawn_egg.get());
                    output.m_246326_(ModItems.fly_spawn_egg.get());
                    output.m_246326_(ModItems.goblin_spawn_egg.get());
                    output.m_246326_(ModItems.little_skeleton_spawn_egg.get());
                    output.m_246326_(ModItems.lkars_spawn_egg.get());
                    output.m_246326_(ModItems.locust_spawn_egg.get());
                    output.m_246326_(ModItems.long_chicken_spawn_egg.get());
                    output.m_246326_(ModItems.mage_spawn_egg.get());
                    output.m_246326_(ModItems.man_spawn_egg.get());
                    output.m_246326_(ModItems.pug_spawn_egg.get());
                    output.m_246326_(ModItems.sugar_blockling_spawn_egg.get());
                    output.m_246326_(ModItems.tick_spawn_egg.get());
                    output.m_246326_(ModItems.tigerdog.get());
                    output.m_246326_(ModItems.topayeteh_spawn_egg.get());
                    output.m_246326_(ModItems.volt_spawn_egg.get());
                })
                .m_257652_()
        );



    }

    /**
     * Must be called with an event bus before the registry event fires. Until that happens, none
     * of the suppliers above runs, and every get() on the four handles fails.
     */
    public static void Register(IEventBus bus){
        // Hands every stored tab supplier to the register's listener on the given bus.
        // Registration then creates the tabs in the order they were registered in the static
        // block.
        reg.register(bus);
    }
}
