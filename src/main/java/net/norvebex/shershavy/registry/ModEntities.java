/*
 * Declares the mod's entity types in one DeferredRegister and connects them to the game through
 * lifecycle hooks. Each static field hands the register a supplier that builds an EntityType. The
 * suppliers run only after Register attaches the register to the mod bus and the entity-type
 * registry event fires, so RegistryObject.get() is usable only from then on. On the mod bus,
 * registerAttributes gives sixteen of the types their attribute sets and init queues spawn setup
 * for eleven of them. RegisterLayers and ClientSetup are client-only helpers called from
 * elsewhere; they bind model layer definitions and renderer factories to the same types.
 */
package net.norvebex.shershavy.registry;

import java.util.function.Supplier;

import net.norvebex.shershavy.block.renderer.RadarAntennaRenderer;
import net.norvebex.shershavy.entity.AAMissile;
import net.norvebex.shershavy.entity.CoolSkeleton;
import net.norvebex.shershavy.entity.CoolSkeletonMage;
import net.norvebex.shershavy.entity.Fly;
import net.norvebex.shershavy.entity.Goblin;
import net.norvebex.shershavy.entity.LKars;
import net.norvebex.shershavy.entity.LittleSkeleton;
import net.norvebex.shershavy.entity.Locust;
import net.norvebex.shershavy.entity.LongChicken;
import net.norvebex.shershavy.entity.Mage;
import net.norvebex.shershavy.entity.Man;
import net.norvebex.shershavy.entity.ModBoat;
import net.norvebex.shershavy.entity.ModChestBoat;
import net.norvebex.shershavy.entity.Pug;
import net.norvebex.shershavy.entity.SugarBlockling;
import net.norvebex.shershavy.entity.Tick;
import net.norvebex.shershavy.entity.Tigerdog;
import net.norvebex.shershavy.entity.Topayeteh;
import net.norvebex.shershavy.entity.Tractor;
import net.norvebex.shershavy.entity.Volt;
import net.norvebex.shershavy.entity.model.AAMissileModel;
import net.norvebex.shershavy.entity.model.BlocklingModel;
import net.norvebex.shershavy.entity.model.FlyModel;
import net.norvebex.shershavy.entity.model.GoblinModel;
import net.norvebex.shershavy.entity.model.LKarsModel;
import net.norvebex.shershavy.entity.model.LittleSkeletonModel;
import net.norvebex.shershavy.entity.model.LocustModel;
import net.norvebex.shershavy.entity.model.LongChickenModel;
import net.norvebex.shershavy.entity.model.MageModel;
import net.norvebex.shershavy.entity.model.ManModel;
import net.norvebex.shershavy.entity.model.PugModel;
import net.norvebex.shershavy.entity.model.TickModel;
import net.norvebex.shershavy.entity.model.TigerdogModel;
import net.norvebex.shershavy.entity.model.TopayetehModel;
import net.norvebex.shershavy.entity.model.TractorModel;
import net.norvebex.shershavy.entity.model.VoltModel;
import net.norvebex.shershavy.entity.model.abstr.CoolSkeletonModel;
import net.norvebex.shershavy.entity.projectile.ThrownEffectball;
import net.norvebex.shershavy.entity.projectile.ThrownIcicle;
import net.norvebex.shershavy.entity.projectile.ThrownLevkachacho;
import net.norvebex.shershavy.entity.projectile.ThrownLongEgg;
import net.norvebex.shershavy.entity.renderer.AAMissileRenderer;
import net.norvebex.shershavy.entity.renderer.BlocklingRenderer;
import net.norvebex.shershavy.entity.renderer.CoolSkeletonMageRenderer;
import net.norvebex.shershavy.entity.renderer.CoolSkeletonRenderer;
import net.norvebex.shershavy.entity.renderer.FlyRenderer;
import net.norvebex.shershavy.entity.renderer.GoblinRenderer;
import net.norvebex.shershavy.entity.renderer.LKarsRenderer;
import net.norvebex.shershavy.entity.renderer.LittleSkeletonRenderer;
import net.norvebex.shershavy.entity.renderer.LocustRenderer;
import net.norvebex.shershavy.entity.renderer.LongChickenRenderer;
import net.norvebex.shershavy.entity.renderer.MageRenderer;
import net.norvebex.shershavy.entity.renderer.ManRenderer;
import net.norvebex.shershavy.entity.renderer.ModBoatRenderer;
import net.norvebex.shershavy.entity.renderer.PugRenderer;
import net.norvebex.shershavy.entity.renderer.TickRenderer;
import net.norvebex.shershavy.entity.renderer.TigerdogRenderer;
import net.norvebex.shershavy.entity.renderer.TopayetehRenderer;
import net.norvebex.shershavy.entity.renderer.TractorRenderer;
import net.norvebex.shershavy.entity.renderer.VoltRenderer;
import net.norvebex.shershavy.util.AddEntitySpawn;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
	/**
	 * Holds every entity type below under the shershavy namespace, and each name passed to reg
	 * becomes the path of its registry id, so names must stay distinct. The private reg helper
	 * further down only forwards to this register's register method. Its generic parameter keeps
	 * the entity's own class in the returned RegistryObject's type.
	 */
	public static final DeferredRegister<EntityType<?>> reg = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "shershavy");

	//@formatter:off
	public static final RegistryObject<EntityType<CoolSkeleton>> cool_skeleton						= reg("cool_skeleton", () -> EntityType.Builder.m_20704_(CoolSkeleton::new, MobCategory.MONSTER).m_20699_(.6f, 1.99f).m_20719_().m_20712_("cool_skeleton"));
	/**
	 * Each field builds its type inside the lambda, so the builder runs at registry time rather
	 * than when this class loads. In every entry, the string passed to m_20712_ repeats the
	 * registry name. The two cool skeleton types are the only ones that also chain m_20719_().
	 */
	public static final RegistryObject<EntityType<CoolSkeletonMage>> cool_skeleton_mage		= reg("cool_skeleton_mage", () -> EntityType.Builder.m_20704_(CoolSkeletonMage::new, MobCategory.MONSTER).m_20699_(.6f, 1.99f).m_20719_().m_20712_("cool_skeleton_mage"));
	public static final RegistryObject<EntityType<Fly>> fly											= reg("fly", () -> EntityType.Builder.m_20704_(Fly::new, MobCategory.CREATURE).m_20699_(.45f, .4f).m_20712_("fly"));
	public static final RegistryObject<EntityType<Goblin>> goblin									= reg("goblin", () -> EntityType.Builder.m_20704_(Goblin::new, MobCategory.MISC).m_20699_(.8f, 1.2f).m_20712_("goblin"));
	public static final RegistryObject<EntityType<LittleSkeleton>> little_skeleton				= reg("little_skeleton", () -> EntityType.Builder.m_20704_(LittleSkeleton::new, MobCategory.MISC).m_20699_(.5f, .8f).m_20712_("little_skeleton"));
	public static final RegistryObject<EntityType<LKars>> lkars										= reg("lkars", () -> EntityType.Builder.m_20704_(LKars::new, MobCategory.MISC).m_20699_(.6f, 1.85f).m_20712_("lkars"));
	public static final RegistryObject<EntityType<Locust>> locust									= reg("locust", () -> EntityType.Builder.m_20704_(Locust::new, MobCategory.CREATURE ).m_20699_(.1f, .1f).m_20712_("locust"));
	public static final RegistryObject<EntityType<LongChicken>> long_chicken						= reg("long_chicken", () -> EntityType.Builder.m_20704_(LongChicken::new, MobCategory.CREATURE).m_20699_(.8f, .7f).m_20712_("long_chicken"));
	public static final RegistryObject<EntityType<Mage>> mage										= reg("mage", () -> EntityType.Builder.m_20704_(Mage::new, MobCategory.MISC).m_20699_(.7f, 1.7f).m_20712_("mage"));
	public static final RegistryObject<EntityType<Man>> man											= reg("man", () -> EntityType.Builder.m_20704_(Man::new, MobCategory.CREATURE).m_20699_(.7f, 1.9f).m_20712_("man"));
	public static final RegistryObject<EntityType<Pug>> pug											= reg("pug", () -> EntityType.Builder.m_20704_(Pug::new, MobCategory.CREATURE).m_20699_(.5f, .6f).m_20712_("pug"));
	public static final RegistryObject<EntityType<SugarBlockling>> sugar_blockling					= reg("sugar_blockling", () -> EntityType.Builder.m_20704_(SugarBlockling::new, MobCategory.CREATURE).m_20699_(.98f, 1.1875f).m_20712_("sugar_blockling"));
	public static final RegistryObject<EntityType<Tick>> tick										= reg("tick", () -> EntityType.Builder.m_20704_(Tick::new, MobCategory.CREATURE).m_20699_(.475f, .2f).m_20712_("tick"));
	public static final RegistryObject<EntityType<Tigerdog>> tigerdog								= reg("tigerdog", () -> EntityType.Builder.m_20704_(Tigerdog::new, MobCategory.CREATURE).m_20699_(.5f, .6f).m_20712_("tigerdog"));
	public static final RegistryObject<EntityType<Topayeteh>> topayeteh								= reg("topayeteh", () -> EntityType.Builder.m_20704_(Topayeteh::new, MobCategory.CREATURE).m_20699_(.8f, 1.9f).m_20712_("topayeteh"));
	public static final RegistryObject<EntityType<Volt>> volt										= reg("volt", () -> EntityType.Builder.m_20704_(Volt::new, MobCategory.CREATURE).m_20699_(.5f, .6f).m_20712_("volt"));
	/**
	 * aa_missile is the only type configured with Forge's setUpdateInterval(1) and
	 * setTrackingRange(64), so clients get its updates every tick within a tracking range of 64
	 * instead of the builder defaults.
	 */
	public static final RegistryObject<EntityType<AAMissile>> aa_missile							= reg("aa_missile", () -> EntityType.Builder.m_20704_(AAMissile::new, MobCategory.MISC).m_20699_(.375f, .375f).setUpdateInterval(1).setTrackingRange(64).m_20712_("aa_missile"));
	public static final RegistryObject<EntityType<Tractor>> tractor									= reg("tractor", () -> EntityType.Builder.m_20704_(Tractor::new, MobCategory.MISC).m_20699_(1.4f, 1.2f).m_20712_("tractor"));
	/**
	 * The four thrown projectiles and the two boats below get no attribute set in
	 * registerAttributes and no spawn call in init.
	 */
	public static final RegistryObject<EntityType<ThrownLongEgg>> long_egg							= reg("long_egg", () -> EntityType.Builder.m_20704_(ThrownLongEgg::new, MobCategory.MISC).m_20699_(.25f, .25f).m_20712_("long_egg"));
	public static final RegistryObject<EntityType<ThrownIcicle>> icicle								= reg("icicle", () -> EntityType.Builder.m_20704_(ThrownIcicle::new, MobCategory.MISC).m_20699_(.3f, .3f).m_20712_("icicle"));
	public static final RegistryObject<EntityType<ThrownEffectball>> effectball						= reg("effectball", () -> EntityType.Builder.m_20704_(ThrownEffectball::new, MobCategory.MISC).m_20699_(.25f, .25f).m_20712_("effectball"));
	public static final RegistryObject<EntityType<ThrownLevkachacho>> levkachacho					= reg("levkachacho", () -> EntityType.Builder.m_20704_(ThrownLevkachacho::new, MobCategory.MISC).m_20699_(.25f, .25f).m_20712_("levkachacho"));
	/**
	 * boat and chest_boat pass identical builder arguments and differ only in the entity class
	 * they construct.
	 */
	public static final RegistryObject<EntityType<ModBoat>> boat									= reg("boat", () -> EntityType.Builder.m_20704_(ModBoat::new, MobCategory.MISC).m_20699_(1.375f, 0.5625f).m_20712_("boat"));
	public static final RegistryObject<EntityType<ModChestBoat>> chest_boat							= reg("chest_boat", () -> EntityType.Builder.m_20704_(ModChestBoat::new, MobCategory.MISC).m_20699_(1.375f, 0.5625f).m_20712_("chest_boat"));
	//@formatter:on

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		//@formatter:off
		event.put(cool_skeleton.get(),			CoolSkeleton.create_attributes().m_22265_());
		// Only these sixteen types get an attribute set; aa_missile, tractor, the thrown
		// projectiles and the boats are left out. get() is valid here because Forge fires this
		// event after entity types are registered. Each class builds its own set through
		// create_attributes, and m_22265_ is applied to that result before it is stored.
		event.put(cool_skeleton_mage.get(),		CoolSkeletonMage.create_attributes().m_22265_());
		event.put(fly.get(),					Fly.create_attributes().m_22265_());
		event.put(goblin.get(),					Goblin.create_attributes().m_22265_());
		event.put(little_skeleton.get(),		LittleSkeleton.create_attributes().m_22265_());
		event.put(lkars.get(),					LKars.create_attributes().m_22265_());
		event.put(locust.get(),					Locust.create_attributes().m_22265_());
		event.put(long_chicken.get(),			LongChicken.create_attributes().m_22265_());
		event.put(mage.get(),					Mage.create_attributes().m_22265_());
		event.put(man.get(),					Man.create_attributes().m_22265_());
		event.put(pug.get(),					Pug.create_attributes().m_22265_());
		event.put(sugar_blockling.get(),		SugarBlockling.create_attributes().m_22265_());
		event.put(tick.get(),					Tick.create_attributes().m_22265_());
		event.put(tigerdog.get(),				Tigerdog.create_attributes().m_22265_());
		event.put(topayeteh.get(),				Topayeteh.create_attributes().m_22265_());
		event.put(volt.get(),					Volt.create_attributes().m_22265_());
		//@formatter:on
	}

	@OnlyIn(Dist.CLIENT)
	public static void RegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		//@formatter:off
		event.registerLayerDefinition(ModModelLayers.cool_skeleton,			CoolSkeletonModel::model);
		// cool_skeleton and cool_skeleton_mage share the CoolSkeletonModel class, but each layer
		// uses its own definition method.
		event.registerLayerDefinition(ModModelLayers.cool_skeleton_mage,	CoolSkeletonModel::mage_model);
		event.registerLayerDefinition(ModModelLayers.fly,					FlyModel::model);
		event.registerLayerDefinition(ModModelLayers.goblin,				GoblinModel::model);
		event.registerLayerDefinition(ModModelLayers.little_skeleton,		LittleSkeletonModel::model);
		event.registerLayerDefinition(ModModelLayers.lkars,					LKarsModel::model);
		event.registerLayerDefinition(ModModelLayers.locust,				LocustModel::model);
		event.registerLayerDefinition(ModModelLayers.long_chicken,			LongChickenModel::model);
		event.registerLayerDefinition(ModModelLayers.mage,					MageModel::model);
		event.registerLayerDefinition(ModModelLayers.man,					ManModel::model);
		event.registerLayerDefinition(ModModelLayers.pug,					PugModel::model);
		event.registerLayerDefinition(ModModelLayers.tick,					TickModel::model);
		event.registerLayerDefinition(ModModelLayers.tigerdog,				TigerdogModel::model);
		event.registerLayerDefinition(ModModelLayers.topayeteh,				TopayetehModel::model);
		event.registerLayerDefinition(ModModelLayers.volt,					VoltModel::model);
		// No entity field is named blockling; sugar_blockling is the type that ClientSetup pairs
		// with BlocklingRenderer.
		event.registerLayerDefinition(ModModelLayers.blockling,				BlocklingModel::model);
		event.registerLayerDefinition(ModModelLayers.aa_missile,			AAMissileModel::model);
		event.registerLayerDefinition(ModModelLayers.tractor,				TractorModel::model);
		// All three boat woods reuse the vanilla BoatModel and ChestBoatModel definition methods,
		// so the six layers differ only in their keys.
		event.registerLayerDefinition(ModModelLayers.crouton_boat,			BoatModel::m_246613_);
		event.registerLayerDefinition(ModModelLayers.crouton_chest_boat,	ChestBoatModel::m_247175_);
		event.registerLayerDefinition(ModModelLayers.grape_boat,			BoatModel::m_246613_);
		event.registerLayerDefinition(ModModelLayers.grape_chest_boat,		ChestBoatModel::m_247175_);
		event.registerLayerDefinition(ModModelLayers.annona_boat,			BoatModel::m_246613_);
		event.registerLayerDefinition(ModModelLayers.annona_chest_boat,		ChestBoatModel::m_247175_);
		// The radar antenna layer comes from a block renderer, yet it is registered in the same
		// event as the entity layers.
		event.registerLayerDefinition(ModModelLayers.radar_antenna,			RadarAntennaRenderer::model);
		//@formatter:on
	}

	@OnlyIn(Dist.CLIENT)
	public static void ClientSetup() {
		//@formatter:off
		EntityRenderers.m_174036_(cool_skeleton.get(),			CoolSkeletonRenderer::new);
		EntityRenderers.m_174036_(cool_skeleton_mage.get(),		CoolSkeletonMageRenderer::new);
		EntityRenderers.m_174036_(fly.get(),					FlyRenderer::new);
		EntityRenderers.m_174036_(goblin.get(),					GoblinRenderer::new);
		EntityRenderers.m_174036_(little_skeleton.get(),		LittleSkeletonRenderer::new);
		EntityRenderers.m_174036_(lkars.get(),					LKarsRenderer::new);
		EntityRenderers.m_174036_(locust.get(),					LocustRenderer::new);
		EntityRenderers.m_174036_(long_chicken.get(),			LongChickenRenderer::new);
		EntityRenderers.m_174036_(mage.get(),					MageRenderer::new);
		EntityRenderers.m_174036_(man.get(),					ManRenderer::new);
		EntityRenderers.m_174036_(pug.get(),					PugRenderer::new);
		EntityRenderers.m_174036_(sugar_blockling.get(),		BlocklingRenderer::new);
		EntityRenderers.m_174036_(tick.get(),					TickRenderer::new);
		EntityRenderers.m_174036_(tigerdog.get(),				TigerdogRenderer::new);
		EntityRenderers.m_174036_(topayeteh.get(),				TopayetehRenderer::new);
		EntityRenderers.m_174036_(volt.get(),					VoltRenderer::new);
		EntityRenderers.m_174036_(aa_missile.get(),				AAMissileRenderer::new);
		EntityRenderers.m_174036_(tractor.get(),				TractorRenderer::new);
		// The four thrown projectiles share vanilla ThrownItemRenderer instead of a dedicated
		// renderer class.
		EntityRenderers.m_174036_(long_egg.get(),				ThrownItemRenderer::new);
		EntityRenderers.m_174036_(icicle.get(),					ThrownItemRenderer::new);
		EntityRenderers.m_174036_(effectball.get(),				ThrownItemRenderer::new);
		EntityRenderers.m_174036_(levkachacho.get(),			ThrownItemRenderer::new);
		// Both boat types share ModBoatRenderer, and the boolean tells them apart: false for boat,
		// true for chest_boat.
		EntityRenderers.m_174036_(boat.get(),					context -> new ModBoatRenderer(context, false));
		EntityRenderers.m_174036_(chest_boat.get(),				context -> new ModBoatRenderer(context, true));
		//@formatter:on
	}

	/**
	 * Runs on the mod bus during common setup, after registration, to hand eleven of the types to
	 * AddEntitySpawn.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the body to the main thread after the parallel setup phase, so these
		// calls do not run at the same time as other mods' setup work.
		event.enqueueWork(() -> {
			//@formatter:off
			AddEntitySpawn.Monster(		cool_skeleton);
			// Each call receives the RegistryObject, not the resolved type. Two types go through
			// Monster, four through Animal (fly, long_chicken, pug, volt) and five through
			// Ambient. goblin, little_skeleton, lkars, mage and sugar_blockling get no call here.
			AddEntitySpawn.Monster(		cool_skeleton_mage);
			AddEntitySpawn.Animal(		fly);
			AddEntitySpawn.Ambient(		locust);
			AddEntitySpawn.Animal(		long_chicken);
			AddEntitySpawn.Ambient(		man);
			AddEntitySpawn.Animal(		pug);
			AddEntitySpawn.Ambient(		tick);
			AddEntitySpawn.Ambient(		tigerdog);
			AddEntitySpawn.Ambient(		topayeteh);
			AddEntitySpawn.Animal(		volt);
			//@formatter:on
		});
	}

	//@formatter:off
	private static <T extends Entity> RegistryObject<EntityType<T>>
			reg(String name, Supplier<EntityType<T>> value) { return reg.register(name, value); }
	//@formatter:on

	public static void Register(IEventBus bus) {
		// Attaching the register to the given bus is what makes the field suppliers run during the
		// entity-type registry event. Until this has been called and that event has fired, the
		// fields hold no entity type.
		reg.register(bus);
	}
}
