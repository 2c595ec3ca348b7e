/*
 * Mod entry point. The constructor gets this mod's event bus and passes it to each registry holder
 * so their entries register while the mod loads. It also registers the client config spec and
 * subscribes Setup to the common-setup event. Setup runs later, after registration has finished:
 * it wires networking and cauldron interactions, then prints the entry counts of the item, block
 * and entity registries to standard output.
 */
package net.norvebex.shershavy;

import net.norvebex.shershavy.core.ClientConfig;
import net.norvebex.shershavy.core.ModCauldronInteraction;
import net.norvebex.shershavy.core.ModNetwork;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModFeatures;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModLootModifiers;
import net.norvebex.shershavy.registry.ModMenus;
import net.norvebex.shershavy.registry.ModPaintings;
import net.norvebex.shershavy.registry.ModParticles;
import net.norvebex.shershavy.registry.ModRecipes;
import net.norvebex.shershavy.registry.ModSounds;
import net.norvebex.shershavy.registry.ModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The annotation takes the id constant, so the loader and the code refer to the same mod id
 * string.
 */
@Mod(Shershavy.id)
public class Shershavy {
    public static final String id = "shershavy";

    public Shershavy() {
        // Every Register call below attaches to this bus, so it has to be fetched before any of
        // them.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ModTabs.Register(bus);
        ModItems.Register(bus);
        ModBlocks.Register(bus);
        ModBlockEntities.Register(bus);
        ModEntities.Register(bus);
        ModSounds.Register(bus);
        ModParticles.Register(bus);
        ModPaintings.Register(bus);
        ModMenus.Register(bus);
        ModFeatures.Register(bus);
        ModRecipes.Register(bus);
        ModLootModifiers.Register(bus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.spec);
        // Setup is a private instance method added as a method reference, so it runs when the
        // common setup event fires, not during construction.
        bus.addListener(this::Setup);
    }

    private void Setup(final FMLCommonSetupEvent event) {
        ModNetwork.Register();
        ModCauldronInteraction.Setup();
        // These counts are read after registration has completed, so they give a quick load check
        // of what each registry holds.
        System.out.println("items: " + ModItems.reg.getEntries().size());
        System.out.println("blocks: " + ModBlocks.reg.getEntries().size());
        System.out.println("entities: " + ModEntities.reg.getEntries().size());
    }
}
