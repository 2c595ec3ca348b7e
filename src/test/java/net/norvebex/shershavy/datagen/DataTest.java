/*
 * Boots the start once in data mode, writing into a JUnit temporary directory, and then reads back
 * the JSON it wrote. Some checks count files per folder and others compare fields in chosen loot
 * tables, recipes, advancements, block states, models, tags and loot modifiers. The @BeforeAll
 * method sets the output path and the handle before any test runs, so every test reads the same
 * finished run and none writes to it. The helpers count, json and strings resolve paths against
 * that shared folder.
 */
package net.norvebex.shershavy.datagen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Start;

/** The data run through the start writes what the mod's providers ask for. */
class DataTest {
    @TempDir static Path out;
    static Start.Handle h;

    @BeforeAll
    static void run() throws IOException {
        // The output path goes in the argument after --data; the returned handle is kept so a test
        // can check what the run started.
        h = Start.boot("--data", out.toString());
    }

    static long count(String dir) throws IOException {
        // Walks recursively, so files in nested folders count too, and only names ending in .json
        // are counted. Files.walk throws on a missing folder, so a provider that wrote nothing
        // fails the test instead of counting zero. The try-with-resources closes the stream, which
        // holds open directory handles.
        try (Stream<Path> s = Files.walk(out.resolve(dir))) { return s.filter(p -> p.toString().endsWith(".json")).count(); }
    }

    static JsonObject json(String file) throws IOException {
        // Throws if the file's top-level value is not a JSON object, which fails the calling test.
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        // getAsString throws on a nested array or object, so this suits only arrays of plain
        // strings.
        for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    @Test
    void dataRunWritesEveryProvidersFiles() throws IOException {
        assertNull(h.server, "a data run starts no server");
        for (String dir : List.of("data/shershavy/loot_tables", "data/shershavy/recipes", "data/shershavy/advancements",
                "assets/shershavy/blockstates", "assets/shershavy/models/block", "assets/shershavy/models/item",
                "data/shershavy/tags", "data/minecraft/tags", "data/shershavy/loot_modifiers"))
            assertTrue(count(dir) > 0, dir);
        // Only the entity_types folder must be absent; the tags folder above must still hold
        // files.
        assertFalse(Files.exists(out.resolve("data/shershavy/tags/entity_types")), "EntityTagGen is not added");
    }

    @Test
    void lootTables() throws IOException {
        // Exact counts pin the generated set, so adding or removing a block, chest or entity table
        // means updating these numbers.
        assertEquals(164, count("data/shershavy/loot_tables/blocks"));
        assertEquals(9, count("data/shershavy/loot_tables/chests"));
        assertEquals(1, count("data/shershavy/loot_tables/entities"));
        JsonObject sugar = json("data/shershavy/loot_tables/blocks/sugar_block.json");
        assertEquals("shershavy:sugar_block", sugar.getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        // Unlike sugar_block, air_flow_sand's first entry names an item in the minecraft namespace
        // rather than the block itself.
        assertEquals("minecraft:sand", json("data/shershavy/loot_tables/blocks/air_flow_sand.json").getAsJsonArray("pools").get(0)
                .getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    void recipesWithTheirUnlockAdvancements() throws IOException {
        // Each recipe has its own unlock advancement, so these two counts move together.
        assertEquals(284, count("data/shershavy/recipes"));
        assertEquals(284, count("data/shershavy/advancements/recipes"));
        JsonObject ingot = json("data/shershavy/recipes/tungsten_ingot_from_tungsten_nugget.json");
        // A 3x3 grid of the single key a turns nine nuggets into one ingot; the reverse recipe
        // below gives back a count of 9.
        assertEquals(List.of("aaa", "aaa", "aaa"), strings(ingot.getAsJsonArray("pattern")));
        assertEquals("shershavy:tungsten_nugget", ingot.getAsJsonObject("key").getAsJsonObject("a").get("item").getAsString());
        assertEquals("shershavy:tungsten_ingot", ingot.getAsJsonObject("result").get("item").getAsString());
        JsonObject nugget = json("data/shershavy/recipes/tungsten_nugget_from_tungsten_ingot.json");
        assertEquals(9, nugget.getAsJsonObject("result").get("count").getAsInt());
        assertEquals("shershavy:tungsten_nugget", nugget.getAsJsonObject("result").get("item").getAsString());
        try (Stream<Path> s = Files.walk(out.resolve("data/shershavy/advancements"))) {
            // The advancement's subfolder is not fixed here, so the walk matches by file name
            // under any folder; orElseThrow fails the test when none is found.
            Path adv = s.filter(p -> p.endsWith("tungsten_ingot_from_tungsten_nugget.json")).findFirst().orElseThrow();
            String text = Files.readString(adv);
            // A plain text search is enough to see that the criteria name both the nugget and the
            // recipe_unlocked trigger; the whole text is the failure message.
            assertTrue(text.contains("shershavy:tungsten_nugget") && text.contains("minecraft:recipe_unlocked"), text);
        }
    }

    @Test
    void blockStatesAndBlockModels() throws IOException {
        JsonObject stairs = json("assets/shershavy/blockstates/crouton_stairs.json").getAsJsonObject("variants");
        // 4 × 2 × 5 = 40 variant keys, one for each combination.
        assertEquals(40, stairs.size(), "4 facings x 2 halves x 5 shapes");
        // Both inner shapes map to the inner model; the outer model is checked only by its file
        // existing.
        assertEquals("shershavy:block/crouton_stairs_inner",
                stairs.getAsJsonObject("facing=south,half=bottom,shape=inner_left").get("model").getAsString());
        assertTrue(Files.exists(out.resolve("assets/shershavy/models/block/crouton_stairs_outer.json")));
        // A block's item model points to the block model as its parent instead of naming a
        // texture.
        assertEquals("shershavy:block/sugar_block", json("assets/shershavy/models/item/sugar_block.json").get("parent").getAsString());
    }

    @Test
    void itemModels() throws IOException {
        JsonObject star = json("assets/shershavy/models/item/mana_star.json");
        assertEquals("minecraft:item/generated", star.get("parent").getAsString());
        assertEquals("shershavy:item/mana_star", star.getAsJsonObject("textures").get("layer0").getAsString());
    }

    @Test
    void tags() throws IOException {
        // Order matters, because assertEquals on lists compares element by element.
        assertEquals(List.of("shershavy:skull_pot_with_fern", "shershavy:burritto"),
                strings(json("data/shershavy/tags/blocks/rs_passable.json").getAsJsonArray("values")));
        assertTrue(count("data/shershavy/tags/items") > 0);
        assertTrue(count("data/shershavy/tags/worldgen/biome/has_feature") > 0);
        assertTrue(Files.exists(out.resolve("data/minecraft/tags/painting_variant/placeable.json")));
    }

    @Test
    void globalLootModifiers() throws IOException {
        // The forge index lists each modifier by id; the loop maps an id shershavy:x to
        // data/shershavy/loot_modifiers/x.json.
        List<String> entries = strings(json("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries"));
        assertEquals(4, entries.size());
        for (String id : entries) {
            // substring drops the prefix by length alone, so every listed id must start with
            // shershavy: for the path to resolve.
            JsonObject m = json("data/shershavy/loot_modifiers/" + id.substring("shershavy:".length()) + ".json");
            assertEquals("shershavy:add_item", m.get("type").getAsString());
            // Each modifier must name an item and carry exactly two conditions; its JSON is the
            // failure message.
            assertTrue(m.has("item") && m.getAsJsonArray("conditions").size() == 2, m.toString());
        }
    }
}
