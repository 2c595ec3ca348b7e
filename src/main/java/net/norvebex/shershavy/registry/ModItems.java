/*
 * Declares every item of the shershavy namespace as a RegistryObject backed by one
 * DeferredRegister. Each field calls the private reg helper with an id and a supplier. The
 * suppliers run only when Forge fires item registration after Register has attached reg to the mod
 * bus, so constructors and any ModBlocks, ModEntities or sibling-item lookups inside them are
 * deferred until then. The fields are filled during class initialization, which happens no later
 * than the first call to Register, and their get() is usable only after registration.
 */
package net.norvebex.shershavy.registry;

import java.util.function.Supplier;

import net.norvebex.shershavy.entity.ModBoat;
import net.norvebex.shershavy.item.DevTool;
import net.norvebex.shershavy.item.Effectball;
import net.norvebex.shershavy.item.Levkachacho;
import net.norvebex.shershavy.item.LongEgg;
import net.norvebex.shershavy.item.ManaStar;
import net.norvebex.shershavy.item.ability_sword.Bloodlust;
import net.norvebex.shershavy.item.ability_sword.IcicleSword;
import net.norvebex.shershavy.item.ability_sword.LongEggSword;
import net.norvebex.shershavy.item.abstr.Food;
import net.norvebex.shershavy.item.abstr.ItemWithDesc;
import net.norvebex.shershavy.item.abstr.ModBoatItem;
import net.norvebex.shershavy.item.abstr.Staff;
import net.norvebex.shershavy.item.abstr.VehicleItem;
import net.norvebex.shershavy.item.abstr.Wrench;
import net.norvebex.shershavy.item.scroll.EffectballScroll;
import net.norvebex.shershavy.item.scroll.FireSwitchScroll;
import net.norvebex.shershavy.item.scroll.FireballScroll;
import net.norvebex.shershavy.item.scroll.FrogificationScroll;
import net.norvebex.shershavy.item.scroll.LittleSkeletonsScroll;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.UseAnim;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
  /**
   * Must stay above every field that calls reg, because static initializers run in textual order
   * and an earlier field would see reg still null and fail with a NullPointerException. The second
   * argument becomes the namespace of each id, giving ids such as shershavy:grape.
   */
  public static final DeferredRegister<Item> reg = DeferredRegister.create(ForgeRegistries.ITEMS, "shershavy");

  /**
   * Keeps the supplier's element type T in the returned RegistryObject. Ids must be lowercase and
   * unique within this register, since DeferredRegister rejects a second entry with the same name.
   */
  private static <T extends Item> RegistryObject<T> reg(String name, Supplier<T> value) {
    return reg.register(name, value);
  }

  // Signs
  public static final RegistryObject<Item> crouton_sign = reg("crouton_sign", () -> new SignItem(
    new Item.Properties().m_41487_(16), ModBlocks.crouton_sign.get(), ModBlocks.crouton_wall_sign.get())
  );
  /**
   * SignItem takes the properties first and HangingSignItem takes them last. Both receive the
   * standing and wall block through get() inside the supplier, which works because Forge fires
   * block registration before item registration.
   */
  public static final RegistryObject<Item> crouton_hanging_sign = reg("crouton_hanging_sign", () -> new HangingSignItem(
    ModBlocks.crouton_hanging_sign.get(), ModBlocks.crouton_wall_hanging_sign.get(), new Item.Properties().m_41487_(16))
  );

  public static final RegistryObject<Item> grape_sign = reg("grape_sign", () -> new SignItem(
    new Item.Properties().m_41487_(16), ModBlocks.grape_sign.get(), ModBlocks.grape_wall_sign.get())
  );
  public static final RegistryObject<Item> grape_hanging_sign = reg("grape_hanging_sign", () -> new HangingSignItem(
    ModBlocks.grape_hanging_sign.get(), ModBlocks.grape_wall_hanging_sign.get(), new Item.Properties().m_41487_(16))
  );

  public static final RegistryObject<Item> annona_sign = reg("annona_sign", () -> new SignItem(
    new Item.Properties().m_41487_(16), ModBlocks.annona_sign.get(), ModBlocks.annona_wall_sign.get())
  );
  public static final RegistryObject<Item> annona_hanging_sign = reg("annona_hanging_sign", () -> new HangingSignItem(
    ModBlocks.annona_hanging_sign.get(), ModBlocks.annona_wall_hanging_sign.get(), new Item.Properties().m_41487_(16))
  );

  // Eggs
  public static final RegistryObject<Item> long_egg = reg("long_egg", LongEgg::new);

  // Food
  public static final RegistryObject<Item> crouton = reg("crouton", () -> new Food(1, 0.1F, 16));
  /**
   * Food is built three ways here: from two numbers alone, with an extra int, or with a UseAnim.
   * The two bottles pass UseAnim.DRINK so they play the drinking animation instead of eating.
   */
  public static final RegistryObject<Item> brown_crouton = reg("brown_crouton", () -> new Food(1, 0.1F, 16));
  public static final RegistryObject<Item> grape = reg("grape", () -> new Food(2, 0.1F));
  public static final RegistryObject<Item> sugar_apple = reg("sugar_apple", () -> new Food(4, 0.2F));
  public static final RegistryObject<Item> grape_juice_bottle = reg("grape_juice_bottle", () -> new Food(2, 0.2F, UseAnim.DRINK));
  public static final RegistryObject<Item> wine_bottle = reg("wine_bottle", () -> new Food(4, 0.4F, UseAnim.DRINK));

  // Materials
  public static final RegistryObject<Item> raw_tungsten = reg("raw_tungsten", SimpleItem::new);
  /**
   * Materials, scroll blanks, car parts and radar parts all use SimpleItem::new, so they differ
   * only by id.
   */
  public static final RegistryObject<Item> tungsten_nugget = reg("tungsten_nugget", SimpleItem::new);
  public static final RegistryObject<Item> tungsten_ingot = reg("tungsten_ingot", SimpleItem::new);
  public static final RegistryObject<Item> novaviv = reg("novaviv", SimpleItem::new);

  // Throwable
  public static final RegistryObject<Item> poisonball = reg("poisonball", () -> new Effectball(MobEffects.f_19614_));
  /**
   * Both balls share Effectball and differ only in the MobEffects constant passed to it.
   */
  public static final RegistryObject<Item> regenball = reg("regenball", () -> new Effectball(MobEffects.f_19605_));

  public static final RegistryObject<Item> mana_star = reg("mana_star", ManaStar::new);

  // Mana things
  public static final RegistryObject<Item> unknown_scroll = reg("unknown_scroll", SimpleItem::new);
  public static final RegistryObject<Item> mana_ingot = reg("mana_ingot", SimpleItem::new);

  // Scrolls
  public static final RegistryObject<Item> enhanced_scroll_template = reg("enhanced_scroll_template", SimpleItem::new);
  /**
   * Most scrolls come as a pair, with false for the plain item and true for the enhanced_ one.
   * Frogification and fire_switch have a single form and take no flag.
   */
  public static final RegistryObject<Item> scroll_fireball = reg("scroll_fireball", () -> new FireballScroll(false));
  public static final RegistryObject<Item> enhanced_scroll_fireball = reg("enhanced_scroll_fireball", () -> new FireballScroll(true));
  /**
   * poisonball.get() and regenball.get() run inside the supplier, so the ball items are read at
   * registration, not during class initialization where get() would fail. The ball entries are
   * added to reg before these lines.
   */
  public static final RegistryObject<Item> scroll_poisonball = reg("scroll_poisonball", () -> new EffectballScroll(poisonball.get(), false));
  public static final RegistryObject<Item> enhanced_scroll_poisonball = reg("enhanced_scroll_poisonball", () -> new EffectballScroll(poisonball.get(), true));
  public static final RegistryObject<Item> scroll_regenball = reg("scroll_regenball", () -> new EffectballScroll(regenball.get(), false));
  public static final RegistryObject<Item> enhanced_scroll_regenball = reg("enhanced_scroll_regenball", () -> new EffectballScroll(regenball.get(), true));
  public static final RegistryObject<Item> scroll_little_skeletons = reg("scroll_little_skeletons", () -> new LittleSkeletonsScroll(false));
  public static final RegistryObject<Item> enhanced_scroll_little_skeletons = reg("enhanced_scroll_little_skeletons", () -> new LittleSkeletonsScroll(true));
  public static final RegistryObject<Item> scroll_frogification = reg("scroll_frogification", FrogificationScroll::new);
  public static final RegistryObject<Item> scroll_fire_switch = reg("scroll_fire_switch", FireSwitchScroll::new);

  // Lkars
  public static final RegistryObject<Item> feces = reg("feces", () -> new Food(1, 0F));
  /**
   * nurella is an ItemWithDesc rather than a Food, and its properties get Food.food(2, 0.2F)
   * through m_41489_.
   */
  public static final RegistryObject<Item> nurella = reg("nurella", () -> new ItemWithDesc(new Item.Properties().m_41489_(Food.food(2, 0.2F))));
  public static final RegistryObject<Item> levkachacho = reg("levkachacho", Levkachacho::new);

  // Car parts
  public static final RegistryObject<Item> rainach = reg("rainach", SimpleItem::new);
  public static final RegistryObject<Item> gear = reg("gear", SimpleItem::new);
  public static final RegistryObject<Item> gear_box = reg("gear_box", SimpleItem::new);
  public static final RegistryObject<Item> exhaust_pipe = reg("exhaust_pipe", SimpleItem::new);
  public static final RegistryObject<Item> wheel = reg("wheel", SimpleItem::new);
  public static final RegistryObject<Item> electrical_components = reg("electrical_components", SimpleItem::new);
  public static final RegistryObject<Item> monitor = reg("monitor", SimpleItem::new);

  // Radar things
  public static final RegistryObject<Item> radar_transmitter = reg("radar_transmitter", SimpleItem::new);
  public static final RegistryObject<Item> radar_receiver = reg("radar_receiver", SimpleItem::new);
  public static final RegistryObject<Item> radar_antenna_switch = reg("radar_antenna_switch", SimpleItem::new);
  /**
   * aa_missile is a plain Item whose properties get 16 through m_41487_, the same call the sign
   * items use.
   */
  public static final RegistryObject<Item> aa_missile = reg("aa_missile", () -> new Item(
    new Item.Properties().m_41487_(16))
  );

  // Boats
  public static final RegistryObject<Item> crouton_boat = reg("crouton_boat", () -> new ModBoatItem(false, ModBoat.Type.crouton));
  /**
   * Boat items come in pairs per ModBoat.Type, and the boolean is true for the chest variant.
   */
  public static final RegistryObject<Item> crouton_chest_boat = reg("crouton_chest_boat", () -> new ModBoatItem(true, ModBoat.Type.crouton));
  public static final RegistryObject<Item> grape_boat = reg("grape_boat", () -> new ModBoatItem(false, ModBoat.Type.grape));
  public static final RegistryObject<Item> grape_chest_boat = reg("grape_chest_boat", () -> new ModBoatItem(true, ModBoat.Type.grape));
  public static final RegistryObject<Item> annona_boat = reg("annona_boat", () -> new ModBoatItem(false, ModBoat.Type.annona));
  public static final RegistryObject<Item> annona_chest_boat = reg("annona_chest_boat", () -> new ModBoatItem(true, ModBoat.Type.annona));
  /**
   * Passes ModEntities.tractor itself rather than its get() value.
   */
  public static final RegistryObject<Item> tractor_key = reg("tractor_key", () -> new VehicleItem(ModEntities.tractor));

  // Tools and weapons
  public static final RegistryObject<Item> wrench = reg("wrench", () -> new Wrench(Tiers.IRON, 2, -2.4F));
  /**
   * Both wrenches pass the same 2 and -2.4F and differ only in the Tiers value.
   */
  public static final RegistryObject<Item> diamond_wrench = reg("diamond_wrench", () -> new Wrench(Tiers.DIAMOND, 2, -2.4F));
  public static final RegistryObject<Item> long_egg_sword = reg("long_egg_sword", LongEggSword::new);
  public static final RegistryObject<Item> icicle_sword = reg("icicle_sword", IcicleSword::new);
  public static final RegistryObject<Item> bloodlust = reg("bloodlust", Bloodlust::new);
  public static final RegistryObject<Item> magic_wand = reg("magic_wand", () -> new Staff(2.0F));
  /**
   * The two staffs differ only in the float passed to Staff.
   */
  public static final RegistryObject<Item> diamond_staff = reg("diamond_staff", () -> new Staff(1.67F));
  public static final RegistryObject<Item> dev_tool = reg("dev_tool", DevTool::new);

  // Spawn Eggs
  public static final RegistryObject<Item> cool_skeleton_spawn_egg = reg("cool_skeleton_spawn_egg", () -> new SpawnEgg(ModEntities.cool_skeleton, 12300443, 2777289));
  /**
   * Each egg takes its entity's supplier plus two RGB ints for the background and highlight
   * colours. The id comes from the string, so the tigerdog field registers as tigerdog_spawn_egg.
   */
  public static final RegistryObject<Item> cool_skeleton_mage_spawn_egg = reg("cool_skeleton_mage_spawn_egg", () -> new SpawnEgg(ModEntities.cool_skeleton_mage, 12300443, 1318488));
  public static final RegistryObject<Item> fly_spawn_egg = reg("fly_spawn_egg", () -> new SpawnEgg(ModEntities.fly, 2041651, 13184042));
  public static final RegistryObject<Item> goblin_spawn_egg = reg("goblin_spawn_egg", () -> new SpawnEgg(ModEntities.goblin, 4629293, 4467753));
  public static final RegistryObject<Item> little_skeleton_spawn_egg = reg("little_skeleton_spawn_egg", () -> new SpawnEgg(ModEntities.little_skeleton, 12300443, 4203537));
  public static final RegistryObject<Item> lkars_spawn_egg = reg("lkars_spawn_egg", () -> new SpawnEgg(ModEntities.lkars, 14841132, 15594740));
  public static final RegistryObject<Item> locust_spawn_egg = reg("locust_spawn_egg", () -> new SpawnEgg(ModEntities.locust, 5097786, 7529803));
  public static final RegistryObject<Item> long_chicken_spawn_egg = reg("long_chicken_spawn_egg", () -> new SpawnEgg(ModEntities.long_chicken, 10592673, 16711680));
  public static final RegistryObject<Item> mage_spawn_egg = reg("mage_spawn_egg", () -> new SpawnEgg(ModEntities.mage, 1318488, 16039849));
  public static final RegistryObject<Item> man_spawn_egg = reg("man_spawn_egg", () -> new SpawnEgg(ModEntities.man, 14935013, 15380105));
  public static final RegistryObject<Item> pug_spawn_egg = reg("pug_spawn_egg", () -> new SpawnEgg(ModEntities.pug, 14471102, 3091237));
  public static final RegistryObject<Item> sugar_blockling_spawn_egg = reg("sugar_blockling_spawn_egg", () -> new SpawnEgg(ModEntities.sugar_blockling, 15395562, 8618139));
  public static final RegistryObject<Item> tick_spawn_egg = reg("tick_spawn_egg", () -> new SpawnEgg(ModEntities.tick, 2629669, 10308920));
  public static final RegistryObject<Item> tigerdog = reg("tigerdog_spawn_egg", () -> new SpawnEgg(ModEntities.tigerdog, 10700041, 2364684));
  public static final RegistryObject<Item> topayeteh_spawn_egg = reg("topayeteh_spawn_egg", () -> new SpawnEgg(ModEntities.topayeteh, 14935013, 12822936));
  public static final RegistryObject<Item> volt_spawn_egg = reg("volt_spawn_egg", () -> new SpawnEgg(ModEntities.volt, 1512985, 3678228));

  /**
   * Attaches reg to the given mod event bus. This has to happen during mod construction, before
   * registry events fire, or none of the items above is registered.
   */
  public static void Register(IEventBus bus) {
    reg.register(bus);
  }

  /**
   * An Item with default properties for entries that need no behaviour. Its public no-argument
   * constructor is what lets SimpleItem::new serve as a Supplier.
   */
  static class SimpleItem extends Item {
    public SimpleItem() {
      super(new Properties());
    }
  }

  /**
   * Fixes the properties to a new default Item.Properties and keeps the entity type as a Supplier,
   * so ModEntities entries can be passed before their types exist.
   */
  static class SpawnEgg extends ForgeSpawnEggItem {
    public SpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, int background_colour, int highlight_colour) {
      super(type, background_colour, highlight_colour, new Item.Properties());
    }
  }
}
