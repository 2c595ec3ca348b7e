/*
 * Registers three world-generation features under the shershavy namespace through a
 * DeferredRegister, each Feature built from the codec of its configuration class. The features
 * enter the game's registry only after Register attaches the register to an event bus and the
 * feature registry event fires.
 */
package net.norvebex.shershavy.registry;

import net.norvebex.shershavy.worldgen.icicle.IcicleConfiguration;
import net.norvebex.shershavy.worldgen.icicle.IcicleFeature;
import net.norvebex.shershavy.worldgen.ore_layer.OreLayerConfiguration;
import net.norvebex.shershavy.worldgen.ore_layer.OreLayerFeature;
import net.norvebex.shershavy.worldgen.tree.grape.GrapeTreeConfiguration;
import net.norvebex.shershavy.worldgen.tree.grape.GrapeTreeFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatures {
	public static DeferredRegister<Feature<?>> reg = DeferredRegister.create(ForgeRegistries.FEATURES, "shershavy");

	/**
	 * Each Feature is constructed when this class loads, not inside the registry supplier as in
	 * the entity register.
	 */
	public static final RegistryObject<Feature<GrapeTreeConfiguration>> grape_tree					= reg("grape_tree", new GrapeTreeFeature(GrapeTreeConfiguration.codec));
	public static final RegistryObject<Feature<IcicleConfiguration>> icicle							= reg("icicle", new IcicleFeature(IcicleConfiguration.codec));
	public static final RegistryObject<Feature<OreLayerConfiguration>> ore_layer					= reg("ore_layer", new OreLayerFeature(OreLayerConfiguration.codec));

	private static <T extends FeatureConfiguration> RegistryObject<Feature<T>> reg(String name, Feature<T> value) {
		// The already built instance is wrapped in a supplier because DeferredRegister takes
		// suppliers, so every call to that supplier returns the same object.
		return reg.register(name, () -> value);
	}

	public static void Register(IEventBus bus) {
		// Must run before the feature registry event fires; entries never enter the registry if
		// the register was never attached to the bus.
		reg.register(bus);
	}
}
