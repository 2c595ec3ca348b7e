/*
 * Builds item model files for the mod's items during data generation. Static lists group the items
 * by model style. registerModels walks each list and sends every item to the helper for its style.
 * It also handles four items built from each name in DataGenerators.woods. Each helper picks a
 * parent model and its texture layers, and names both the model and its textures after the string
 * that item_id returns. Charged staffs get two models, and the base model switches to the charged
 * one through an item override.
 */
package net.norvebex.shershavy.datagen;

import java.util.List;

import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ItemModelGen extends ItemModelProvider {
	
	/**
	 * Plain items: parent item/generated with a single layer0 texture of the same name as the
	 * item.
	 */
	public static final List<RegistryObject<Item>> item = List.of(
			ModItems.long_egg, ModItems.crouton, ModItems.brown_crouton, ModItems.grape, ModItems.sugar_apple, ModItems.grape_juice_bottle, ModItems.wine_bottle,
			ModItems.raw_tungsten, ModItems.tungsten_nugget, ModItems.tungsten_ingot,
			ModItems.novaviv, ModItems.mana_star, ModItems.mana_ingot,
			ModItems.unknown_scroll, ModItems.enhanced_scroll_template, ModItems.poisonball, ModItems.regenball,
			ModItems.feces, ModItems.nurella, ModItems.levkachacho, ModItems.rainach, ModItems.gear, ModItems.gear_box,
			ModItems.exhaust_pipe, ModItems.wheel, ModItems.electrical_components, ModItems.monitor,
			ModItems.radar_transmitter, ModItems.radar_receiver, ModItems.radar_antenna_switch,
			ModItems.aa_missile, ModItems.tractor_key);
	/**
	 * Items rendered with the item/handheld parent, which is otherwise the same as the plain item
	 * case.
	 */
	public static final List<RegistryObject<Item>> handheld = List.of(ModItems.long_egg_sword, ModItems.icicle_sword, ModItems.bloodlust, ModItems.dev_tool);
	/**
	 * Each entry yields a base model and a "_charged" model, so both textures plus the shared
	 * staff_charged overlay must exist.
	 */
	public static final List<RegistryObject<Item>> staff_charged = List.of(ModItems.magic_wand, ModItems.diamond_staff);
	public static final List<RegistryObject<Item>> scroll = List.of(ModItems.scroll_fireball, ModItems.scroll_poisonball, ModItems.scroll_regenball, ModItems.scroll_little_skeletons, ModItems.scroll_frogification, ModItems.scroll_fire_switch);
	/**
	 * Every id here must begin with "enhanced_", because EnhancedScroll cuts off the first 9
	 * characters to find the plain scroll texture.
	 */
	public static final List<RegistryObject<Item>> enhanced_scroll = List.of(ModItems.enhanced_scroll_fireball, ModItems.enhanced_scroll_poisonball, ModItems.enhanced_scroll_regenball, ModItems.enhanced_scroll_little_skeletons);
	/**
	 * These get only the template_spawn_egg parent, so no per-item texture is needed.
	 */
	public static final List<RegistryObject<Item>> spawn_egg = List.of(
			ModItems.cool_skeleton_spawn_egg, ModItems.cool_skeleton_mage_spawn_egg,
			ModItems.fly_spawn_egg, ModItems.goblin_spawn_egg,
			ModItems.little_skeleton_spawn_egg, ModItems.lkars_spawn_egg, ModItems.locust_spawn_egg, ModItems.long_chicken_spawn_egg,
			ModItems.mage_spawn_egg, ModItems.man_spawn_egg,
			ModItems.pug_spawn_egg, ModItems.sugar_blockling_spawn_egg,
			ModItems.tick_spawn_egg, ModItems.tigerdog, ModItems.topayeteh_spawn_egg,
			ModItems.volt_spawn_egg);
	
	public ItemModelGen(PackOutput output, ExistingFileHelper existingFileHelper) {
		super(output, "shershavy", existingFileHelper);
	}
	
	/**
	 * Each list goes to the helper matching its style. The wood items come first and are looked up
	 * by built names rather than through list entries.
	 */
	@Override
	protected void registerModels() {
		for(String type : DataGenerators.woods)
			WoodPack(type);
		for(RegistryObject<Item> item : item)
			Item(item.get());
		for(RegistryObject<Item> item : handheld)
			Handheld(item.get());
		for(RegistryObject<Item> item : spawn_egg)
			SpawnEgg(item.get());
		for(RegistryObject<Item> item : scroll)
			Scroll(item.get());
		for(RegistryObject<Item> item : enhanced_scroll)
			EnhancedScroll(item.get());
		for(RegistryObject<Item> item : staff_charged)
			StaffCharged(item.get());
	}
	
	/**
	 * For type "grape" this builds grape_sign, grape_hanging_sign, grape_boat and
	 * grape_chest_boat. Each name is resolved through item(), so an item must be registered under
	 * exactly that id.
	 */
	private void WoodPack(String type) {
		Item(item(type + "_sign"));
		Item(item(type + "_hanging_sign"));
		Item(item(type + "_boat"));
		Item(item(type + "_chest_boat"));
	}
	
	/**
	 * For id "crouton" this writes model crouton with parent item/generated and layer0
	 * item/crouton.
	 */
	private void Item(Item item) {
		withExistingParent(item_id(item), mcLoc("item/generated")).texture("layer0", modLoc("item/" + item_id(item)));
	}
	
	private void Handheld(Item item) {
		withExistingParent(item_id(item), mcLoc("item/handheld")).texture("layer0", modLoc("item/" + item_id(item)));
	}
	
	/**
	 * No texture is set, so the look comes entirely from the template parent.
	 */
	private void SpawnEgg(Item item) {
		withExistingParent(item_id(item), mcLoc("item/template_spawn_egg"));
	}
	
	/**
	 * layer0 is the shared scroll background and layer1 is the item's own texture drawn over it.
	 */
	private void Scroll(Item item) {
		withExistingParent(item_id(item), mcLoc("item/generated"))
				.texture("layer0", modLoc("item/scroll")).texture("layer1", modLoc("item/" + item_id(item)));
	}
	
	/**
	 * layer0 is the enhanced template background. For "enhanced_scroll_fireball", substring(9)
	 * gives "scroll_fireball", so layer1 reuses item/scroll_fireball.
	 */
	private void EnhancedScroll(Item item) {
		// strips the "enhanced_" prefix to reuse the plain scroll's texture
		withExistingParent(item_id(item), mcLoc("item/generated"))
				.texture("layer0", modLoc("item/enhanced_scroll_template")).texture("layer1", modLoc("item/" + item_id(item).substring(9)));
	}
	
	/**
	 * The charged model is built first because the base model's override below looks it up with
	 * getExistingFile.
	 */
	private void StaffCharged(Item item) {
		String id = item_id(item);
		// For "magic_wand" this gives model magic_wand_charged with layer0 item/magic_wand_charged
		// and layer1 item/staff_charged.
		withExistingParent(id + "_charged", mcLoc("item/handheld")).texture("layer0", modLoc("item/" + id + "_charged")).texture("layer1", modLoc("item/staff_charged"));
		// The override selects the charged model once the item's "charged" property reaches 1.0.
		// Below that value the base texture is shown.
		withExistingParent(id, mcLoc("item/handheld")).texture("layer0", modLoc("item/" + id)).override().predicate(modLoc("charged"), 1.0f).model(getExistingFile(modLoc("item/" + id + "_charged"))).end();
	}
	
	/**
	 * Resolves a registered item from a bare name by wrapping it in ModLoc and passing it to
	 * Utils.item.
	 */
	private Item item(String item) {
		return Utils.item(new ModLoc(item));
	}
	
	/**
	 * Supplies the string used as both the model name and the texture path under item/.
	 */
	private String item_id(Item item) {
		return Utils.item_id(item).m_135815_();
	}
	
}
