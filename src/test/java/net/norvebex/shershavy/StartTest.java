/*
 * Boots the server once through Start.boot while capturing everything written to standard output,
 * then checks the result against fixed expectations: the loaded mod, its client config and event
 * subscribers, the size of each register, the common-setup results and the data loaded at server
 * start. Every test reads the same static handle and captured text from that single boot, so the
 * tests share one server state and can run in any order.
 */
package net.norvebex.shershavy;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.norvebex.shershavy.command.ShershavyCommand;
import net.norvebex.shershavy.core.ClientConfig;
import net.norvebex.shershavy.core.ClientEvents;
import net.norvebex.shershavy.core.Events;
import net.norvebex.shershavy.core.Mana;
import net.norvebex.shershavy.core.ModCauldronInteraction;
import net.norvebex.shershavy.core.ModNetwork;
import net.norvebex.shershavy.recipe.MagicTableRecipe;
import net.norvebex.shershavy.registry.*;
import net.norvebex.shershavy.util.ModLoc;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

/** The server start, as the host runs it. */
class StartTest {
    /**
     * Result of the single boot, shared by every test; the tests read its mods, subscribers,
     * server and recipes.
     */
    static Start.Handle h;
    /**
     * Text written to System.out during boot; the setup test searches it for the register counts.
     */
    static String printed;

    @BeforeAll
    static void boot() throws Exception {
        // Keeps the real stream so it can be put back after boot.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush is on, so each printed line reaches buf before it is read.
        System.setOut(new PrintStream(buf, true));
        // The finally block restores standard output even if boot throws, so output from later
        // tests is not lost in buf.
        try { h = Start.boot(); } finally { System.setOut(out); }
        // Read only after the real stream is back, once boot has finished writing.
        printed = buf.toString();
    }

    @Test
    void loadsTheModWithItsConfigAndSubscribers() {
        assertInstanceOf(Shershavy.class, h.mods.get(Shershavy.id));
        // The first registered config is expected to be the client spec, so a second config
        // registered ahead of it would fail this test.
        ModConfig config = ModLoadingContext.get().configs.get(0);
        assertEquals(ModConfig.Type.CLIENT, config.getType());
        assertSame(ClientConfig.spec, config.getSpec());
        assertFalse(ClientConfig.mana_debug.get());
        assertTrue(h.subscribers.containsAll(List.of(Events.class, Mana.class, ShershavyCommand.class, ModEntities.class)));
        assertFalse(h.subscribers.contains(ClientEvents.class), "client subscribers stay out of a server");
    }

    @Test
    void fillsEveryRegister() {
        // Of these 164 blocks, the comment below says 149 get a block item, which leaves 15
        // without one.
        assertEquals(164, ModBlocks.reg.getEntries().size());
        assertEquals(227, ModItems.reg.getEntries().size());
        // ModItems queues its own 78 items first; ModBlocks then appends a block item for 149 of its blocks.
        assertTrue(ModItems.reg.getEntries().stream().skip(78).allMatch(i -> i.get() instanceof BlockItem b
                && ModBlocks.reg.getEntries().stream().anyMatch(block -> block.get() == b.m_40614_())));
        assertEquals(24, ModEntities.reg.getEntries().size());
        assertEquals(9, ModBlockEntities.reg.getEntries().size());
        assertEquals(3, ModFeatures.reg.getEntries().size());
        assertEquals(3, ModParticles.reg.getEntries().size());
        assertEquals(18, ModSounds.reg.getEntries().size());
        assertEquals(6, ModPaintings.reg.getEntries().size());
        assertEquals(1, ModMenus.reg.getEntries().size());
        assertSame(MagicTableRecipe.Serializer.instance, ModRecipes.magic_table.get());
        assertEquals(1, ModLootModifiers.reg.getEntries().size());
        // Looks the block up by its resource location, so the register name and the field must
        // agree.
        assertSame(ModBlocks.sugar_block.get(), ForgeRegistries.BLOCKS.getValue(new ModLoc("sugar_block")));

        assertEquals(4, ModTabs.reg.getEntries().size());
        // Each of the four tabs must list at least one item.
        for (RegistryObject<CreativeModeTab> tab : ModTabs.reg.getEntries()) assertFalse(tab.get().getDisplayItems().isEmpty());

        // Counts the entity types that have an entry in Start.ATTRIBUTES: 16 of the 24, so 8 have
        // none.
        long withAttributes = ModEntities.reg.getEntries().stream().filter(e -> Start.ATTRIBUTES.containsKey(e.get())).count();
        assertEquals(16, withAttributes);
        long withSpawnRules = ModEntities.reg.getEntries().stream().map(RegistryObject::get)
                .filter(t -> SpawnPlacements.registered((EntityType<?>) t)).count();
        // 11 of the 24 entity types have spawn placements registered.
        assertEquals(11, withSpawnRules);
    }

    @Test
    void commonSetupJoinsNetworkAndCauldronsAndPrintsTheCounts() {
        // The network channel must carry exactly six message types after common setup.
        assertEquals(6, ModNetwork.channel.messages().size());
        assertFalse(ModCauldronInteraction.grape_juice.isEmpty());
        assertFalse(ModCauldronInteraction.wine.isEmpty());
        // Passing printed as the message shows the whole boot output when a count line is missing.
        assertTrue(printed.contains("items: 227"), printed);
        assertTrue(printed.contains("blocks: 164"), printed);
        assertTrue(printed.contains("entities: 24"), printed);
    }

    @Test
    void serverStartRegistersTheCommandAndLoadsTheData() {
        // The command tree must have a root child with the literal "shershavy".
        assertNotNull(h.server.getCommands().getDispatcher().getRoot().getChild("shershavy"));
        assertFalse(h.recipes.m_44013_(MagicTableRecipe.Type.instance).isEmpty());
        assertTrue(ModBlocks.burritto.get().m_49966_().m_204336_(ModTags.Blocks.rs_passable));
    }
}
