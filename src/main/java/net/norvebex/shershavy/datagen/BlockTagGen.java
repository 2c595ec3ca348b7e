/*
 * Builds the contents of the block tags written for the shershavy namespace. The main method fills
 * fixed tags from explicit block lists. It then expands name patterns: each wood name in
 * DataGenerators.woods goes through WoodPack, and each stone name goes through StonePack. These
 * build block names such as crouton_log or smooth_tungsten_stone_slab and resolve them with block.
 * Calls on the same tag add to each other, so one tag can be fed from several places;
 * wooden_tables, for example, gets a table per mod wood from WoodPack on top of its hand-written
 * list.
 */
package net.norvebex.shershavy.datagen;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModTags;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class BlockTagGen extends BlockTagsProvider {
	public BlockTagGen(PackOutput output, CompletableFuture<HolderLookup.Provider> cfh, @Nullable ExistingFileHelper efh) {
		super(output, cfh, "shershavy", efh);
	}

	/**
	 * Entries only accumulate in each tag, so the order of the groups below does not change which
	 * blocks end up in which tag.
	 */
	protected void m_6577_(HolderLookup.Provider pProvider) {
		// Each per-wood log tag holds the log, the wood and both stripped variants; WoodPack later
		// nests these tags by building their names as type + "_logs".
		this.m_206424_(ModTags.Blocks.crouton_logs).m_255179_(
				ModBlocks.crouton_log.get(),
				ModBlocks.crouton_wood.get(),
				ModBlocks.stripped_crouton_log.get(),
				ModBlocks.stripped_crouton_wood.get());

		this.m_206424_(ModTags.Blocks.grape_logs).m_255179_(
				ModBlocks.grape_log.get(),
				ModBlocks.grape_wood.get(),
				ModBlocks.stripped_grape_log.get(),
				ModBlocks.stripped_grape_wood.get());

		this.m_206424_(ModTags.Blocks.annona_logs).m_255179_(
				ModBlocks.annona_log.get(),
				ModBlocks.annona_wood.get(),
				ModBlocks.stripped_annona_log.get(),
				ModBlocks.stripped_annona_wood.get());

		this.m_206424_(ModTags.Blocks.rs_passable).m_255179_(
				ModBlocks.skull_pot_with_fern.get(),
				ModBlocks.burritto.get());

		// icicle_ground is nested inside icicle_placeable just below, so a block added here also
		// counts as placeable.
		this.m_206424_(ModTags.Blocks.icicle_ground).m_255179_(
				Blocks.f_50440_,
				Blocks.f_50493_,
				Blocks.f_50127_);

		// icicle_placeable is filled by two calls, one for the nested tags and one for a single
		// extra block, and both add to the same tag.
		this.m_206424_(ModTags.Blocks.icicle_placeable)
				.addTags(BlockTags.f_144273_, ModTags.Blocks.icicle_ground);
		this.m_206424_(ModTags.Blocks.icicle_placeable).m_255245_(
				Blocks.f_50354_);

		DataGenerators.woods.forEach(this::WoodPack);

		// Only the vanilla-wood tables are listed by hand; the mod's own woods add their tables to
		// this tag in WoodPack.
		this.m_206424_(ModTags.Blocks.wooden_tables).m_255179_(
				ModBlocks.oak_table.get(),
				ModBlocks.spruce_table.get(),
				ModBlocks.birch_table.get(),
				ModBlocks.jungle_table.get(),
				ModBlocks.acacia_table.get(),
				ModBlocks.dark_oak_table.get(),
				ModBlocks.mangrove_table.get(),
				ModBlocks.cherry_table.get(),
				ModBlocks.crimson_table.get(),
				ModBlocks.warped_table.get());

		// has_default is true for every stone name, so each also gets its plain base block with
		// its stairs, slab and wall.
		DataGenerators.stones.forEach(type -> this.StonePack(type, true));

		// The "_block" suffix only changes the base and smooth base names, giving sugar_block and
		// smooth_sugar_block, while the shapes stay sugar_stairs, smooth_sugar_slab and so on.
		this.StonePack("sugar", "_block", true);

		// With has_default false, basalt and its plain stairs, slab and wall are skipped, but the
		// smooth, brick, tile, chiseled, button and pressure plate names are still added.
		this.StonePack("basalt", false);

		this.m_206424_(BlockTags.f_144280_).m_255179_(
				ModBlocks.oak_slab_with_glass.get(),
				ModBlocks.magic_table.get());

		// Several of these blocks reappear in the following groups, e.g. tungsten_block in the
		// next one, since a block may sit in any number of tags.
		this.m_206424_(BlockTags.f_144282_).m_255179_(
				ModBlocks.sugar_column.get(),
				ModBlocks.sugar_column_bottom.get(),
				ModBlocks.sugar_column_top.get(),
				ModBlocks.sugar_table.get(),
				ModBlocks.sugar_crate.get(),
				ModBlocks.tungsten_ore.get(),
				ModBlocks.deepslate_tungsten_ore.get(),
				ModBlocks.raw_tungsten_block.get(),
				ModBlocks.tungsten_block.get(),
				ModBlocks.tungsten_lamp.get(),
				ModBlocks.novaviv_ore.get(),
				ModBlocks.deepslate_novaviv_ore.get(),
				ModBlocks.novaviv_block.get(),
				ModBlocks.radar_command_center.get(),
				ModBlocks.radar_station.get(),
				ModBlocks.flying_radar_antenna.get(),
				ModBlocks.phantom_radar_antenna.get(),
				ModBlocks.ghast_radar_antenna.get(),
				ModBlocks.fly_radar_antenna.get(),
				ModBlocks.aa_missile_launcher.get(),
				ModBlocks.engine.get(),
				ModBlocks.meteorite.get());

		this.m_206424_(BlockTags.f_144285_).m_255179_(
				ModBlocks.tungsten_block.get(),
				ModBlocks.novaviv_block.get(),
				ModBlocks.radar_command_center.get(),
				ModBlocks.radar_station.get());

		this.m_206424_(BlockTags.f_144286_).m_255179_(
				ModBlocks.tungsten_ore.get(),
				ModBlocks.deepslate_tungsten_ore.get(),
				ModBlocks.raw_tungsten_block.get(),
				ModBlocks.tungsten_stone.get(),
				ModBlocks.tungsten_stone_stairs.get(),
				ModBlocks.tungsten_stone_slab.get(),
				ModBlocks.tungsten_stone_wall.get(),
				ModBlocks.smooth_tungsten_stone.get(),
				ModBlocks.smooth_tungsten_stone_stairs.get(),
				ModBlocks.smooth_tungsten_stone_slab.get(),
				ModBlocks.smooth_tungsten_stone_wall.get(),
				ModBlocks.tungsten_stone_bricks.get(),
				ModBlocks.tungsten_stone_brick_stairs.get(),
				ModBlocks.tungsten_stone_brick_slab.get(),
				ModBlocks.tungsten_stone_brick_wall.get(),
				ModBlocks.tungsten_stone_tiles.get(),
				ModBlocks.tungsten_stone_tile_stairs.get(),
				ModBlocks.tungsten_stone_tile_slab.get(),
				ModBlocks.tungsten_stone_tile_wall.get(),
				ModBlocks.chiseled_tungsten_stone.get(),
				ModBlocks.novaviv_ore.get(),
				ModBlocks.deepslate_novaviv_ore.get(),
				ModBlocks.meteorite.get());

		this.m_206424_(BlockTags.f_13036_).m_255245_(
				ModBlocks.cauldron_lid.get());

		// tables nests wooden_tables and adds sugar_table on its own, so it covers every wooden
		// table plus the sugar one.
		this.m_206424_(ModTags.Blocks.tables).m_206428_(ModTags.Blocks.wooden_tables);
		this.m_206424_(ModTags.Blocks.tables).m_255245_(ModBlocks.sugar_table.get());

		this.m_206424_(BlockTags.f_271391_).m_255245_(
				ModBlocks.feces_block.get());
	}

	/**
	 * Adds one wood set, whose blocks are named type + suffix, to the matching vanilla tags. The
	 * table goes into two tags, and the log also goes into two.
	 */
	private void WoodPack(String type) {
		this.m_206424_(BlockTags.f_144280_).m_255245_(block(type+"_table")); // Table

		// The per-wood log tag is referenced by building its key from type + "_logs", e.g.
		// crouton_logs, rather than through ModTags.
		this.m_206424_(BlockTags.f_13105_).m_206428_(TagKey.m_203882_(Registries.f_256747_, new ModLoc(type+"_logs")));

		Block _log = block(type+"_log");
		this.m_206424_(BlockTags.f_215832_).m_255245_(_log);
		this.m_206424_(BlockTags.f_215839_).m_255245_(_log);
		this.m_206424_(BlockTags.f_13096_).m_255245_(block(type+"_stairs"));
		this.m_206424_(BlockTags.f_13097_).m_255245_(block(type+"_slab"));
		this.m_206424_(BlockTags.f_13098_).m_255245_(block(type+"_fence"));
		this.m_206424_(BlockTags.f_13055_).m_255245_(block(type+"_fence_gate"));
		this.m_206424_(BlockTags.f_13095_).m_255245_(block(type+"_door"));
		this.m_206424_(BlockTags.f_13102_).m_255245_(block(type+"_trapdoor"));
		this.m_206424_(BlockTags.f_13092_).m_255245_(block(type+"_button"));
		this.m_206424_(BlockTags.f_13100_).m_255245_(block(type+"_pressure_plate"));

		this.m_206424_(BlockTags.f_13066_).m_255245_(block(type+"_sign"));
		this.m_206424_(BlockTags.f_13067_).m_255245_(block(type+"_wall_sign"));
		this.m_206424_(BlockTags.f_243838_).m_255245_(block(type+"_hanging_sign"));
		this.m_206424_(BlockTags.f_244544_).m_255245_(block(type+"_wall_hanging_sign"));

		this.m_206424_(ModTags.Blocks.wooden_tables).m_255245_(block(type+"_table"));

		// grape is the one wood whose leaves are not tagged here; the other woods get type +
		// "_leaves" added.
		if(!Objects.equals(type, "grape"))
			this.m_206424_(BlockTags.f_13035_).m_255245_(block(type+"_leaves"));
		this.m_206424_(BlockTags.f_13104_).m_255245_(block(type+"_sapling"));
	}

	private void StonePack(String type, boolean has_default) {
		this.StonePack(type, "", has_default);
	}
	/**
	 * suffix only affects the base and smooth base names, and has_default decides whether the
	 * plain family is added. Every block goes into one shared tag except the button and the
	 * pressure plate, and stairs, slabs and walls each also get their own tag. For tungsten_stone
	 * with an empty suffix this covers names from tungsten_stone through chiseled_tungsten_stone.
	 */
	private void StonePack(String type, String suffix, boolean has_default) {
		if(has_default) {
			this.m_206424_(BlockTags.f_144282_).m_255245_(block(type + suffix));
			this.m_206424_(BlockTags.f_144282_).m_255245_(block(type + "_stairs"));
			this.m_206424_(BlockTags.f_144282_).m_255245_(block(type + "_slab"));
			this.m_206424_(BlockTags.f_144282_).m_255245_(block(type + "_wall"));
			this.m_206424_(BlockTags.f_13030_).m_255245_(block(type + "_stairs"));
			this.m_206424_(BlockTags.f_13031_).m_255245_(block(type + "_slab"));
			this.m_206424_(BlockTags.f_13032_).m_255245_(block(type + "_wall"));
		}

		this.m_206424_(BlockTags.f_144282_).m_255245_(block("smooth_"+type+suffix));
		this.m_206424_(BlockTags.f_144282_).m_255245_(block("smooth_"+type+"_stairs"));
		this.m_206424_(BlockTags.f_144282_).m_255245_(block("smooth_"+type+"_slab"));
		this.m_206424_(BlockTags.f_144282_).m_255245_(block("smooth_"+type+"_wall"));
		this.m_206424_(BlockTags.f_13030_).m_255245_(block("smooth_"+type+"_stairs"));
		this.m_206424_(BlockTags.f_13031_).m_255245_(block("smooth_"+type+"_slab"));
		this.m_206424_(BlockTags.f_13032_).m_255245_(block("smooth_"+type+"_wall"));

		this.m_206424_(BlockTags.f_144282_).m_255245_(block(type+"_bricks"));
		this.m_206424_(BlockTags.f_144282_).m_255245_(block(type+"_brick_stairs"));
		this.m_206424_(BlockTags.f_144282_).m_255245_(block(type+"_brick_slab"));
		this.m_206424_(BlockTags.f_144282_).m_255245_(block(type+"_brick_wall"));
		this.m_206424_(BlockTags.f_13030_).m_255245_(block(type+"_brick_stairs"));
		this.m_206424_(BlockTags.f_13031_).m_255245_(block(type+"_brick_slab"));
		this.m_206424_(BlockTags.f_13032_).m_255245_(block(type+"_brick_wall"));

		this.m_206424_(BlockTags.f_144282_).m_255245_(block(type+"_tiles"));
		this.m_206424_(BlockTags.f_144282_).m_255245_(block(type+"_tile_stairs"));
		this.m_206424_(BlockTags.f_144282_).m_255245_(block(type+"_tile_slab"));
		this.m_206424_(BlockTags.f_144282_).m_255245_(block(type+"_tile_wall"));
		this.m_206424_(BlockTags.f_13030_).m_255245_(block(type+"_tile_stairs"));
		this.m_206424_(BlockTags.f_13031_).m_255245_(block(type+"_tile_slab"));
		this.m_206424_(BlockTags.f_13032_).m_255245_(block(type+"_tile_wall"));

		this.m_206424_(BlockTags.f_144282_).m_255245_(block("chiseled_"+type));

		this.m_206424_(BlockTags.f_279568_).m_255245_(block(type+"_button"));
		this.m_206424_(BlockTags.f_13101_).m_255245_(block(type+"_pressure_plate"));
	}

	/**
	 * Wraps the bare name in a ModLoc and looks it up through Utils.block, so every name composed
	 * above has to match a block that lookup can find.
	 */
	private Block block(String block) {
		return Utils.block(new ModLoc(block));
	}
}
