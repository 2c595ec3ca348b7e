// Stand-in for Minecraft's PlacedFeature: a configured feature plus its placement list, read from
// data/<ns>/worldgen/placed_feature/*.json ({"feature": id or inline, "placement": [...]}). The stand-in keeps the
// placement list as read and places the feature once at the given position ("count" repeats it).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(ConfiguredFeature<?, ?> feature, JsonArray placement) {
    // place: once per "count" (a plain number) at the position; true if any placement succeeded
    public boolean m_226357_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        int count = 1;
        for (JsonElement e : placement)
            if (e.isJsonObject() && e.getAsJsonObject().has("type") && "minecraft:count".equals(e.getAsJsonObject().get("type").getAsString())
                    && e.getAsJsonObject().has("count") && e.getAsJsonObject().get("count").isJsonPrimitive())
                count = e.getAsJsonObject().get("count").getAsInt();
        boolean any = false;
        for (int i = 0; i < count; i++) any |= feature.m_224953_(level, generator, random, pos);
        return any;
    }

    // Reads every data/<ns>/worldgen/placed_feature/<path>.json (after the configured features are loaded)
    // into the access; returns how many were read (stand-in data loading).
    public static int loadAll(RegistryAccess access, Map<String, URL> files) {
        Registry<ConfiguredFeature<?, ?>> configured = access.getOrCreate(ResourceKey.createRegistryKey(new ResourceLocation("worldgen/configured_feature")));
        Registry<PlacedFeature> reg = access.getOrCreate(ResourceKey.createRegistryKey(new ResourceLocation("worldgen/placed_feature")));
        Pattern pat = Pattern.compile("data/([^/]+)/worldgen/placed_feature/(.+)\\.json");
        int n = 0;
        for (Map.Entry<String, URL> e : files.entrySet()) {
            Matcher m = pat.matcher(e.getKey());
            if (!m.matches()) continue;
            try (Reader r = new InputStreamReader(e.getValue().openStream(), StandardCharsets.UTF_8)) {
                JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                JsonElement f = o.get("feature");
                ConfiguredFeature<?, ?> cf = f.isJsonPrimitive() ? configured.get(new ResourceLocation(f.getAsString()))
                        : ConfiguredFeature.f_65373_.read(f).getOrThrow(false, msg -> { });
                if (cf == null) throw new IllegalArgumentException("unknown configured feature " + f);
                reg.register(new ResourceLocation(m.group(1), m.group(2)), new PlacedFeature(cf, o.has("placement") ? o.getAsJsonArray("placement") : new JsonArray()));
                n++;
            } catch (java.io.IOException | RuntimeException ex) {
                throw new IllegalStateException("Bad placed feature " + e.getKey() + ": " + ex.getMessage(), ex);
            }
        }
        return n;
    }
}
