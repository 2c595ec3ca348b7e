/*
 * Declares item tag contents for the "shershavy" namespace during data generation. m_6577_ pairs
 * tag keys from ModTags.Items and ItemTags with items from ModItems, or with blocks from ModBlocks
 * taken through m_5456_. It then runs WoodPack once for each name in DataGenerators.woods, which
 * files that wood's planks, stairs, doors, signs, boats and similar pieces under the matching
 * keys. Some tags take other tags: display_mana takes scrolls and enhanced_scrolls through
 * addTags, and tables takes wooden_tables. wooden_tables is filled from two places, a fixed list
 * of vanilla-wood tables and each mod wood's "<type>_table".
 */
package net.norvebex.shershavy.datagen;

import java.util.concurrent.CompletableFuture;

import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModTags;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ItemTagGen extends ItemTagsProvider {
	
	/**
	 * lookup_provider is the registry lookup, block_tags the block-tag lookup; files are written
	 * under the "shershavy" namespace.
	 */
	public ItemTagGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup_provider, CompletableFuture<TagsProvider.TagLookup<Block>> block_tags, @Nullable ExistingFileHelper efh) {
		super(output, lookup_provider, block_tags, "shershavy", efh);
	}
	
	@Override
	protected void m_6577_(HolderLookup.Provider provider) {
		// Each of the three log groups lists the same four shapes: log, wood, stripped log and
		// stripped wood.
		m_206424_(ModTags.Items.crouton_logs).m_255179_(
				ModBlocks.crouton_log.get().m_5456_(),
				ModBlocks.crouton_wood.get().m_5456_(),
				ModBlocks.stripped_crouton_log.get().m_5456_(),
				ModBlocks.stripped_crouton_wood.get().m_5456_());
		m_206424_(ModTags.Items.grape_logs).m_255179_(
				ModBlocks.grape_log.get().m_5456_(),
				ModBlocks.grape_wood.get().m_5456_(),
				ModBlocks.stripped_grape_log.get().m_5456_(),
				ModBlocks.stripped_grape_wood.get().m_5456_());
		m_206424_(ModTags.Items.annona_logs).m_255179_(
				ModBlocks.annona_log.get().m_5456_(),
				ModBlocks.annona_wood.get().m_5456_(),
				ModBlocks.stripped_annona_log.get().m_5456_(),
				ModBlocks.stripped_annona_wood.get().m_5456_());
		// mana_star appears here and again in display_mana, so the two tags overlap.
		m_206424_(ModTags.Items.emit_mana).m_255179_(
				ModItems.mana_star.get(),
				ModItems.mana_ingot.get());
		// Nesting both scroll tags means every scroll from the next two groups counts here without
		// being listed again.
		m_206424_(ModTags.Items.display_mana).addTags(
				ModTags.Items.scrolls, ModTags.Items.enhanced_scrolls).m_255179_(
				ModItems.mana_star.get(),
				ModItems.magic_wand.get(),
				ModItems.diamond_staff.get());
		// The same six scrolls as ItemModelGen.scroll. A new scroll has to be added to both lists
		// to get a model and a tag.
		m_206424_(ModTags.Items.scrolls).m_255179_(
				ModItems.scroll_fireball.get(),
				ModItems.scroll_poisonball.get(),
				ModItems.scroll_regenball.get(),
				ModItems.scroll_little_skeletons.get(),
				ModItems.scroll_frogification.get(),
				ModItems.scroll_fire_switch.get());
		// The same four items as ItemModelGen.enhanced_scroll.
		m_206424_(ModTags.Items.enhanced_scrolls).m_255179_(
				ModItems.enhanced_scroll_fireball.get(),
				ModItems.enhanced_scroll_poisonball.get(),
				ModItems.enhanced_scroll_regenball.get(),
				ModItems.enhanced_scroll_little_skeletons.get());
		
		// Every name in DataGenerators.woods must have all fifteen pieces that WoodPack names
		// registered, because each is resolved by its built id.
		for(String type : DataGenerators.woods)
			WoodPack(type);
		// Tables for the ten vanilla woods. Tables for mod woods join this key from WoodPack.
		m_206424_(ModTags.Items.wooden_tables).m_255179_(
				ModBlocks.oak_table.get().m_5456_(),
				ModBlocks.spruce_table.get().m_5456_(),
				ModBlocks.birch_table.get().m_5456_(),
				ModBlocks.jungle_table.get().m_5456_(),
				ModBlocks.acacia_table.get().m_5456_(),
				ModBlocks.dark_oak_table.get().m_5456_(),
				ModBlocks.mangrove_table.get().m_5456_(),
				ModBlocks.cherry_table.get().m_5456_(),
				ModBlocks.crimson_table.get().m_5456_(),
				ModBlocks.warped_table.get().m_5456_());
		m_206424_(ItemTags.f_13144_).m_255245_(ModBlocks.cauldron_lid.get().m_5456_());
		// tables is addressed twice. The second call adds sugar_table alongside the nested
		// wooden_tables entries.
		m_206424_(ModTags.Items.tables).m_206428_(ModTags.Items.wooden_tables);
		m_206424_(ModTags.Items.tables).m_255245_(ModBlocks.sugar_table.get().m_5456_());
		m_206424_(ItemTags.f_271388_).m_255179_(ModItems.long_egg_sword.get(), ModItems.icicle_sword.get(), ModItems.bloodlust.get());
	}
	
	/**
	 * For type "crouton" this resolves crouton_planks, crouton_stairs and so on up to
	 * crouton_chest_boat, and pairs each with its own key.
	 */
	private void WoodPack(String type) {
		// The log tag key is built from the string, so "grape" gives a key made from new
		// ModLoc("grape_logs"), not a ModTags constant.
		m_206424_(ItemTags.f_13181_).m_206428_(TagKey.m_203882_(Registries.f_256913_, new ModLoc(type + "_logs")));
		m_206424_(ItemTags.f_13168_).m_255245_(item(type + "_planks"));
		m_206424_(ItemTags.f_13174_).m_255245_(item(type + "_stairs"));
		m_206424_(ItemTags.f_13175_).m_255245_(item(type + "_slab"));
		m_206424_(ItemTags.f_13176_).m_255245_(item(type + "_fence"));
		m_206424_(ItemTags.f_254662_).m_255245_(item(type + "_fence_gate"));
		m_206424_(ItemTags.f_13173_).m_255245_(item(type + "_door"));
		m_206424_(ItemTags.f_13178_).m_255245_(item(type + "_trapdoor"));
		m_206424_(ItemTags.f_13170_).m_255245_(item(type + "_button"));
		m_206424_(ItemTags.f_13177_).m_255245_(item(type + "_pressure_plate"));
		m_206424_(ItemTags.f_13157_).m_255245_(item(type + "_sign"));
		m_206424_(ItemTags.f_244389_).m_255245_(item(type + "_hanging_sign"));
		// Feeds the mod's own wooden_tables key, which tables nests.
		m_206424_(ModTags.Items.wooden_tables).m_255245_(item(type + "_table"));
		m_206424_(ItemTags.f_13155_).m_255245_(item(type + "_boat"));
		m_206424_(ItemTags.f_215864_).m_255245_(item(type + "_chest_boat"));
	}
	
	private Item item(String name) {
		return Utils.item(new ModLoc(name));
	}
	
}
