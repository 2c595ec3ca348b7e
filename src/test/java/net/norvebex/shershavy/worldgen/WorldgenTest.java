/*
 * Boots a server once and runs three world features directly against its level: a grape vine, an
 * icicle column and a tungsten ore layer. Each test works at its own far-apart coordinates, so the
 * writes of one test stay outside the scans of another. Small helpers build inclusive boxes of
 * positions, fill them with one block, and collect matching block states around a centre. Each
 * placement test lays out terrain with them, places the feature, and then scans the result. Other
 * tests decode and encode the feature configurations through their codecs and probe their ranges.
 * The last test reads the mod's data folder to tie together biome tags, biome modifiers,
 * configured and placed features, and entity types.
 */
package net.norvebex.shershavy.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.ForgeRegistries;
import net.norvebex.shershavy.block.Icicle;
import net.norvebex.shershavy.block.abstr.HorizontalDirectionBlock;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModFeatures;
import net.norvebex.shershavy.worldgen.icicle.IcicleConfiguration;
import net.norvebex.shershavy.worldgen.ore_layer.OreLayerConfiguration;
import net.norvebex.shershavy.worldgen.tree.grape.GrapeTreeConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

/** The three features place, their configurations decode, and the data that places them ships and loads. */
class WorldgenTest {
    /**
     * Shared by every test and never reset, which is why each test chooses coordinates far from
     * the others.
     */
    static Start.Handle h;
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        h = Start.boot();
        level = h.level;
    }

    /**
     * Reads the configured-feature registry through the booted server's registry access, so its
     * entries are the ones the server loaded.
     */
    static Registry<ConfiguredFeature<?, ?>> configured() {
        return h.server.registryAccess().m_175515_(ResourceKey.createRegistryKey(new ResourceLocation("worldgen/configured_feature")));
    }

    /**
     * When the feature is absent this fails with the id as its message, instead of letting a null
     * surface later in a placing call.
     */
    static ConfiguredFeature<?, ?> feature(String id) {
        return Objects.requireNonNull(configured().get(new ResourceLocation("shershavy", id)), id);
    }

    /**
     * Inclusive on both corners, walking x, then y, then z; for example (0,0,0) to (1,1,1) gives
     * eight positions. If any coordinate of the first corner is greater than the second's, the
     * list is empty.
     */
    static List<BlockPos> box(BlockPos a, BlockPos b) {
        List<BlockPos> out = new ArrayList<>();
        for (int x = a.m_123341_(); x <= b.m_123341_(); x++) for (int y = a.m_123342_(); y <= b.m_123342_(); y++)
            for (int z = a.m_123343_(); z <= b.m_123343_(); z++) out.add(new BlockPos(x, y, z));
        return out;
    }

    static void fill(BlockPos from, BlockPos to, Block block) {
        // Overwrites every position of the inclusive box with the block's default state, whatever
        // was there before.
        for (BlockPos p : box(from, to)) level.m_7731_(p, block.m_49966_(), 2);
    }

    /**
     * Keeps the states in the cube of side 2r+1 whose block is one of those given; r = 31 already
     * covers 63³, about 250,000 positions.
     */
    static Map<BlockPos, BlockState> scan(BlockPos center, int r, Block... blocks) {
        Map<BlockPos, BlockState> out = new HashMap<>();
        for (BlockPos p : box(center.m_7918_(-r, -r, -r), center.m_7918_(r, r, r))) {
            BlockState s = level.m_8055_(p);
            for (Block b : blocks) if (s.m_60713_(b)) out.put(p, s);
        }
        return out;
    }

    @Test
    void grapeVineGrowsTurnedWithItsStepsWithFruitAndLeavesAndStopsAtStone() {
        Block log = ModBlocks.grape_log.get(), leaf = ModBlocks.grape_leaf.get(), fruit = ModBlocks.grape_block.get();
        BlockPos origin = new BlockPos(1000, 64, 0);
        // Seed 7 repeats the vine's random walk exactly, which the comparison with the roofed run
        // below relies on; no chunk generator is passed.
        assertTrue(feature("grape").m_224953_(level, null, RandomSource.m_216335_(7L), origin));

        Map<BlockPos, BlockState> trunk = scan(origin, 31, log);
        // The walk's length is only bounded, from 10 to 30 logs inside the 31-block scan.
        assertTrue(trunk.size() >= 10 && trunk.size() <= 30, "steps: " + trunk.size());
        assertEquals(Direction.Axis.Y, trunk.get(origin).m_61143_(RotatedPillarBlock.f_55923_));
        for (Map.Entry<BlockPos, BlockState> e : trunk.entrySet()) {
            if (e.getKey().equals(origin)) continue;
            Direction.Axis axis = e.getValue().m_61143_(RotatedPillarBlock.f_55923_);
            BlockPos p = e.getKey();
            // Every log other than the origin must have grown from a neighbour along its own axis.
            // A Y log needs a log below it. An X-axis log at (1001, 64, 0) needs one at (1000, 64,
            // 0) or (1002, 64, 0).
            boolean from = axis == Direction.Axis.Y ? trunk.containsKey(p.m_7495_())
                    : Direction.Plane.HORIZONTAL.m_122557_().anyMatch(d -> d.m_122434_() == axis && trunk.containsKey(p.m_121945_(d)));
            assertTrue(from, "trunk at " + p + " along " + axis + " has no step behind it");
        }
        Map<BlockPos, BlockState> leaves = scan(origin, 32, leaf), fruits = scan(origin, 32, fruit);
        assertFalse(leaves.isEmpty());
        assertFalse(fruits.isEmpty());
        // Stepping one block against the leaf's facing must land on trunk, so every leaf faces
        // away from the log it hangs on.
        leaves.forEach((p, s) -> assertTrue(trunk.containsKey(p.m_121945_(s.m_61143_(HorizontalDirectionBlock.facing).m_122424_())), "leaf faces away from the vine"));
        // Every fruit touches the trunk on at least one horizontal side.
        fruits.keySet().forEach(p -> assertTrue(Direction.Plane.HORIZONTAL.m_122557_().anyMatch(d -> trunk.containsKey(p.m_121945_(d)))));

        // a stone roof one above the origin: the vine may only wander flat and stops where it would enter the stone
        BlockPos low = new BlockPos(2000, 64, 0);
        // The roof covers the whole 63 by 63 square at y 65, so within the scanned area the vine
        // cannot get around it.
        fill(low.m_7918_(-31, 1, -31), low.m_7918_(31, 1, 31), Blocks.f_50069_);
        assertTrue(feature("grape").m_224953_(level, null, RandomSource.m_216335_(7L), low));
        Map<BlockPos, BlockState> flat = scan(low, 31, log);
        assertFalse(flat.isEmpty());
        assertTrue(flat.keySet().stream().allMatch(p -> p.m_123342_() == 64), "no trunk replaced the stone roof");
        // With the same seed but confined to y 64, the vine ends with fewer logs than the open
        // run.
        assertTrue(flat.size() < trunk.size());

        BlockPos blocked = new BlockPos(3000, 64, 0);
        level.m_7731_(blocked, Blocks.f_50069_.m_49966_(), 2);
        // An occupied origin still reports success, yet the stone stays and no log, leaf or fruit
        // appears within two blocks.
        assertTrue(feature("grape").m_224953_(level, null, RandomSource.m_216335_(7L), blocked));
        assertTrue(level.m_8055_(blocked).m_60713_(Blocks.f_50069_));
        assertTrue(scan(blocked, 2, log, leaf, fruit).isEmpty());
    }

    @Test
    void icicleGrowsAColumnFromAPlaceableBlockAndSpreadsIce() {
        Block icicle = ModBlocks.icicle.get();
        // a snow ceiling at y 100 with a planks arm to the east, a stone floor at y 94
        BlockPos pos = new BlockPos(0, 99, 1000), base = pos.m_7494_();
        fill(base.m_7918_(-6, 0, -6), base.m_7918_(6, 0, 6), Blocks.f_50127_);
        fill(base.m_7918_(1, 0, 0), base.m_7918_(6, 0, 0), Blocks.f_50705_);
        level.m_7731_(pos.m_7918_(0, -5, 0), Blocks.f_50069_.m_49966_(), 2);
        // Both chance values are 1 here, against 0.5 by default, and the spread limit of 6 equals
        // the half-width of the ceiling square.
        assertTrue(ModFeatures.icicle.get().m_225028_(new IcicleConfiguration(1f, 1f, 6), level, null, RandomSource.m_216335_(3L), pos));
        List<DripstoneThickness> column = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            BlockState s = level.m_8055_(pos.m_7918_(0, -i, 0));
            assertTrue(s.m_60713_(icicle), "icicle at depth " + i);
            assertEquals(Direction.DOWN, s.m_61143_(Icicle.tip_dir));
            assertFalse(s.m_61143_(Icicle.waterlogged));
            column.add(s.m_61143_(Icicle.thickness));
        }
        // The gap from y 99 down to y 95 is five blocks, and the column fills all of it: BASE
        // under the ceiling, two MIDDLE, FRUSTUM, then TIP just above the floor, which stays
        // untouched.
        assertEquals(List.of(DripstoneThickness.BASE, DripstoneThickness.MIDDLE, DripstoneThickness.MIDDLE, DripstoneThickness.FRUSTUM, DripstoneThickness.TIP), column);
        assertTrue(level.m_8055_(pos.m_7918_(0, -5, 0)).m_60713_(Blocks.f_50069_));
        assertTrue(level.m_8055_(base).m_60713_(Blocks.f_50354_), "the base turns to ice");
        // Spreading must reach beyond the base block but stay on the ceiling's own layer, while
        // the planks arm to the east keeps all six blocks.
        Map<BlockPos, BlockState> ice = scan(base, 6, Blocks.f_50354_);
        assertTrue(ice.size() > 1, "ice spreads around the base");
        assertTrue(ice.keySet().stream().allMatch(p -> p.m_123342_() == base.m_123342_()));
        for (int x = 1; x <= 6; x++) assertTrue(level.m_8055_(base.m_7918_(x, 0, 0)).m_60713_(Blocks.f_50705_), "planks are not icicle_placeable");

        // in water: a single waterlogged tip, the water below it stays
        BlockPos wet = new BlockPos(20, 99, 1000);
        level.m_7731_(wet.m_7494_(), Blocks.f_50354_.m_49966_(), 2);
        level.m_7731_(wet, Blocks.f_49990_.m_49966_(), 2);
        level.m_7731_(wet.m_7495_(), Blocks.f_49990_.m_49966_(), 2);
        // Water is at the position and below it, and the spread limit is 1.
        assertTrue(ModFeatures.icicle.get().m_225028_(new IcicleConfiguration(1f, 1f, 1), level, null, RandomSource.m_216335_(3L), wet));
        BlockState tip = level.m_8055_(wet);
        assertTrue(tip.m_60713_(icicle));
        assertEquals(DripstoneThickness.TIP, tip.m_61143_(Icicle.thickness));
        assertTrue(tip.m_61143_(Icicle.waterlogged));
        // In water only one tip block is placed, marked waterlogged, and the water beneath it is
        // not replaced.
        assertTrue(level.m_8055_(wet.m_7495_()).m_60713_(Blocks.f_49990_));

        // nothing placeable above or below: false and nothing written
        BlockPos bare = new BlockPos(40, 99, 1000);
        level.m_7731_(bare.m_7494_(), Blocks.f_50705_.m_49966_(), 2);
        // Planks above and air below leave nothing to hang from or stand on, so the call returns
        // false and the position stays air.
        assertFalse(ModFeatures.icicle.get().m_225028_(new IcicleConfiguration(1f, 1f, 5), level, null, RandomSource.m_216335_(3L), bare));
        assertTrue(level.m_8055_(bare).m_60795_());

        // open down to the world's floor: the column stops there
        BlockPos low = new BlockPos(60, level.m_141937_() + 1, 1000);
        level.m_7731_(low.m_7494_(), Blocks.f_50354_.m_49966_(), 2);
        // The timeout fails the test instead of hanging if growth keeps stepping down past the
        // floor; the icicle must reach the block below the start and stop there.
        assertTrue(assertTimeoutPreemptively(Duration.ofSeconds(5), () -> ModFeatures.icicle.get().m_225028_(new IcicleConfiguration(1f, 1f, 1), level, null, RandomSource.m_216335_(3L), low)));
        assertTrue(level.m_8055_(low.m_7495_()).m_60713_(icicle));
    }

    @Test
    void upwardIciclesOnIcicleGroundGrowOnlyInIceSpikes() {
        int grewInSpikes = 0, grewInPlains = 0;
        // Twelve seeds, each run once in the ice-spikes biome at z 2000 and once with the biome
        // left as it is at z 2010. Each run has the ceiling block below it and planks four blocks
        // above.
        for (int i = 0; i < 12; i++) {
            for (boolean spikes : new boolean[] {true, false}) {
                BlockPos pos = new BlockPos(i * 4, 65, spikes ? 2000 : 2010);
                level.m_7731_(pos.m_7495_(), Blocks.f_50127_.m_49966_(), 2);
                level.m_7731_(pos.m_6630_(4), Blocks.f_50705_.m_49966_(), 2);
                if (spikes) level.setBiome(pos, Biomes.holder(Biomes.f_48182_));
                boolean placed = feature("icicle").m_224953_(level, null, RandomSource.m_216335_(100 + i), pos);
                // The return value must agree with what is written at the position, and an icicle
                // placed here points up.
                assertEquals(placed, level.m_8055_(pos).m_60713_(ModBlocks.icicle.get()));
                if (placed) {
                    assertEquals(Direction.UP, level.m_8055_(pos).m_61143_(Icicle.tip_dir));
                    if (spikes) grewInSpikes++; else grewInPlains++;
                }
            }
        }
        // All 12 ice-spikes runs must grow, and at most 5 of the other runs may.
        assertEquals(12, grewInSpikes);
        assertTrue(grewInPlains < 6, "plains: " + grewInPlains);
    }

    @Test
    void oreLayerReplacesOnlyTheReplaceableTag() {
        Block ore = ModBlocks.tungsten_ore.get(), surround = ModBlocks.tungsten_stone.get();
        BlockPos origin = new BlockPos(0, 30, 3000);
        // A stone slab 25 by 3 by 25 spanning y 29 to 31, with a row of dirt across it at z 3002
        // that the layer must leave alone.
        fill(origin.m_7918_(-12, -1, -12), origin.m_7918_(12, 1, 12), Blocks.f_50069_);
        fill(origin.m_7918_(-12, -1, 2), origin.m_7918_(12, 1, 2), Blocks.f_50493_);
        assertTrue(feature("tungsten_ore_layer").m_224953_(level, null, RandomSource.m_216335_(11L), origin));
        assertTrue(level.m_8055_(origin).m_60713_(ore));
        Map<BlockPos, BlockState> placed = scan(origin, 13, ore, surround);
        assertTrue(placed.values().stream().anyMatch(s -> s.m_60713_(surround)));
        // The layer must reach both the top and bottom layers of the slab, y 31 and y 29.
        assertTrue(placed.keySet().stream().anyMatch(p -> p.m_123342_() == 31) && placed.keySet().stream().anyMatch(p -> p.m_123342_() == 29));
        for (BlockPos p : box(origin.m_7918_(-12, -1, 2), origin.m_7918_(12, 1, 2)))
            assertTrue(level.m_8055_(p).m_60713_(Blocks.f_50493_), "dirt at " + p + " is not replaceable");
        // The scan is one block wider than the slab, and every ore or surround block must lie
        // inside the slab, so nothing was placed in the air around it.
        assertTrue(scan(origin, 14, ore, surround).keySet().stream().allMatch(p -> Math.abs(p.m_123342_() - 30) <= 1 && Math.abs(p.m_123341_()) <= 12 && Math.abs(p.m_123343_() - 3000) <= 12),
                "nothing outside the stone");
        BlockPos air = new BlockPos(0, 30, 3100);
        // With no stone anywhere near, the feature returns false and writes nothing.
        assertFalse(feature("tungsten_ore_layer").m_224953_(level, null, RandomSource.m_216335_(11L), air));
        assertTrue(scan(air, 14, ore, surround).isEmpty());
        BlockPos even = new BlockPos(0, 30, 3200);
        fill(even.m_7918_(-12, -1, -12), even.m_7918_(12, 1, 12), Blocks.f_50069_);
        // With min_scale and max_scale both 5 the scale has one possible value, and placing must
        // still succeed.
        OreLayerConfiguration fixed = new OreLayerConfiguration(BlockStateProvider.m_191382_(ore), BlockStateProvider.m_191382_(surround), 5, 5);
        assertTrue(ModFeatures.ore_layer.get().m_225028_(fixed, level, null, RandomSource.m_216335_(11L), even), "equal scales give a fixed size");
    }

    static JsonElement json(String s) { return JsonParser.parseString(s); }

    @Test
    void configurationsDecodeFromJsonAndRefuseValuesOutOfRange() {
        // A template for a simple state provider; %s takes the block id.
        String simple = "{\"type\":\"minecraft:simple_state_provider\",\"state\":{\"Name\":\"%s\"}}";
        GrapeTreeConfiguration grape = GrapeTreeConfiguration.codec.parse(JsonOps.INSTANCE, json("{\"trunk_provider\":" + simple.formatted("shershavy:grape_log")
                + ",\"foliage_provider\":" + simple.formatted("shershavy:grape_leaf") + ",\"fetus_provider\":" + simple.formatted("shershavy:grape_block") + "}")).result().orElseThrow();
        RandomSource r = RandomSource.m_216335_(1L);
        assertTrue(grape.trunk_provider().m_213972_(r, new BlockPos(0, 0, 0)).m_60713_(ModBlocks.grape_log.get()));
        assertTrue(grape.foliage_provider().m_213972_(r, new BlockPos(0, 0, 0)).m_60713_(ModBlocks.grape_leaf.get()));
        assertTrue(grape.fetus_provider().m_213972_(r, new BlockPos(0, 0, 0)).m_60713_(ModBlocks.grape_block.get()));
        // A grape configuration with only a trunk provider fails to decode, so all three providers
        // are required.
        assertTrue(GrapeTreeConfiguration.codec.parse(JsonOps.INSTANCE, json("{\"trunk_provider\":" + simple.formatted("shershavy:grape_log") + "}")).error().isPresent());

        // Missing fields take defaults: 0.5 for each chance and 5 for max_spread, as the empty
        // object shows. The constructor order is therefore chance_of_grow, the other chance, then
        // max_spread.
        assertEquals(new IcicleConfiguration(0.25f, 0.5f, 7), IcicleConfiguration.codec.parse(JsonOps.INSTANCE, json("{\"chance_of_grow\":0.25,\"max_spread\":7}")).result().orElseThrow());
        assertEquals(new IcicleConfiguration(0.5f, 0.5f, 5), IcicleConfiguration.codec.parse(JsonOps.INSTANCE, json("{}")).result().orElseThrow());
        JsonObject written = IcicleConfiguration.codec.encodeStart(JsonOps.INSTANCE, new IcicleConfiguration(0.1f, 0.2f, 3)).result().orElseThrow().getAsJsonObject();
        assertEquals(3, written.get("max_spread").getAsInt());
        // Encoding writes max_spread and no min_scale key.
        assertFalse(written.has("min_scale"));
        // The codec refuses out-of-range values: a max_spread of 0 or 11, and a chance of 1.5 or
        // -0.1.
        for (String bad : List.of("{\"max_spread\":11}", "{\"max_spread\":0}", "{\"chance_of_grow\":1.5}", "{\"chance_of_spread\":-0.1}"))
            assertTrue(IcicleConfiguration.codec.parse(JsonOps.INSTANCE, json(bad)).error().isPresent(), bad);

        String providers = "\"block_provider\":" + simple.formatted("shershavy:tungsten_ore") + ",\"surround_provider\":" + simple.formatted("shershavy:tungsten_stone");
        // An omitted min_scale decodes as 5; a min_scale of 0 and a max_scale of 65 are refused,
        // and a missing surround_provider fails.
        OreLayerConfiguration ore = OreLayerConfiguration.codec.parse(JsonOps.INSTANCE, json("{" + providers + ",\"max_scale\":20}")).result().orElseThrow();
        assertEquals(5, ore.min_scale());
        assertEquals(20, ore.max_scale());
        assertTrue(ore.block_provider().m_213972_(r, new BlockPos(0, 0, 0)).m_60713_(ModBlocks.tungsten_ore.get()));
        for (String bad : List.of("{" + providers + ",\"min_scale\":0}", "{" + providers + ",\"max_scale\":65}", "{\"block_provider\":" + simple.formatted("shershavy:tungsten_ore") + "}"))
            assertTrue(OreLayerConfiguration.codec.parse(JsonOps.INSTANCE, json(bad)).error().isPresent(), bad);
    }

    static JsonObject read(URL url) throws Exception {
        // The reader closes the stream; the file must hold a JSON object or getAsJsonObject
        // throws.
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { return JsonParser.parseReader(in).getAsJsonObject(); }
    }

    @Test
    void featuresAndSpawnsArePlacedByData() throws Exception {
        // Keys are full resource paths under data/shershavy/, which the prefix checks below rely
        // on.
        Map<String, URL> data = Start.resources("data/shershavy/");
        String tags = "data/shershavy/tags/worldgen/biome/", mods = "data/shershavy/forge/biome_modifier/";
        Map<String, JsonObject> modifiers = new HashMap<>();
        for (Map.Entry<String, URL> e : data.entrySet()) if (e.getKey().startsWith(mods)) modifiers.put(e.getKey(), read(e.getValue()));
        Registry<PlacedFeature> placed = h.server.registryAccess().m_175515_(ResourceKey.createRegistryKey(new ResourceLocation("worldgen/placed_feature")));

        List<String> features = new ArrayList<>(), entities = new ArrayList<>();
        for (String path : data.keySet()) {
            // A file under has_feature/ names a feature by its file name without .json; for
            // example, has_feature/grape.json gives grape.
            if (path.startsWith(tags + "has_feature/")) features.add(path.substring((tags + "has_feature/").length()).replace(".json", ""));
            if (path.startsWith(tags + "has_entity/")) entities.add(path.substring((tags + "has_entity/").length()).replace(".json", ""));
        }
        assertEquals(Set.of("annona", "avrlupah", "crouton_tree", "grape", "icicle", "mana_plant"), new HashSet<>(features));
        // The ore layer has no tag file of its own, so it joins the list only after the exact-set
        // check, and its modifier need not target a has_feature tag.
        features.add("tungsten_ore_layer");
        for (String f : features) {
            ResourceLocation id = new ResourceLocation("shershavy", f);
            assertNotNull(configured().get(id), "configured feature " + f);
            assertNotNull(placed.get(id), "placed feature " + f);
            // The placed feature must wrap the very configured feature held in the registry, not
            // an equal copy.
            assertSame(configured().get(id), placed.get(id).feature());
            // An add_features modifier must name this feature, and for names without "ore" its
            // biomes must be the feature's own has_feature tag.
            assertTrue(modifiers.values().stream().anyMatch(m -> m.get("type").getAsString().equals("forge:add_features") && m.get("features").getAsString().equals(id.toString())
                    && (f.contains("ore") || m.get("biomes").getAsString().equals("#shershavy:has_feature/" + f))), "add_features for " + f);
        }
        assertSame(ModFeatures.grape_tree.get(), feature("grape").f_65377_());
        assertSame(ModFeatures.icicle.get(), feature("icicle").f_65377_());
        assertSame(ModFeatures.ore_layer.get(), feature("tungsten_ore_layer").f_65377_());
        // The icicle feature's data carries exactly the codec defaults.
        assertEquals(new IcicleConfiguration(0.5f, 0.5f, 5), feature("icicle").f_65378_());

        int spawnTags = 0;
        for (String e : entities) {
            ResourceLocation type = new ResourceLocation("shershavy", e);
            if (!ForgeRegistries.ENTITY_TYPES.containsKey(type)) continue; // insects, bobachs, dogs only group others
            spawnTags++;
            // Each counted tag must be the biomes of an add_spawns modifier whose spawner type is
            // that entity.
            assertTrue(modifiers.values().stream().anyMatch(m -> m.get("type").getAsString().equals("forge:add_spawns")
                    && m.get("biomes").getAsString().equals("#shershavy:has_entity/" + e)
                    && m.getAsJsonObject("spawners").get("type").getAsString().equals(type.toString())), "add_spawns for " + e);
        }
        // Exactly ten has_entity tags name registered entity types.
        assertEquals(10, spawnTags);
        // In the other direction, every add_spawns modifier must name a registered entity type.
        for (JsonObject m : modifiers.values()) if (m.get("type").getAsString().equals("forge:add_spawns"))
            assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(m.getAsJsonObject("spawners").get("type").getAsString())), m.toString());
    }
}
