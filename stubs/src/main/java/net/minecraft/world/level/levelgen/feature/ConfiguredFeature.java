// Stand-in for Minecraft's ConfiguredFeature: a feature with its configuration; JSON {"type": feature id, "config": {...}}.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F f_65377_, FC f_65378_) {
    // DIRECT_CODEC: the feature by its registry id, the config by that feature's codec
    public static final Codec<ConfiguredFeature<?, ?>> f_65373_ = Codec.of(ConfiguredFeature::decode, ConfiguredFeature::encode);

    // Reads every data/<ns>/worldgen/configured_feature/<path>.json (keys are class-path paths) into the
    // configured feature registry of the access; returns how many were read (stand-in data loading).
    public static int loadAll(net.minecraft.core.RegistryAccess access, java.util.Map<String, java.net.URL> files) {
        net.minecraft.core.Registry<ConfiguredFeature<?, ?>> reg = access.getOrCreate(net.minecraft.resources.ResourceKey.createRegistryKey(new ResourceLocation("worldgen/configured_feature")));
        int n = 0;
        java.util.regex.Pattern pat = java.util.regex.Pattern.compile("data/([^/]+)/worldgen/configured_feature/(.+)\\.json");
        for (java.util.Map.Entry<String, java.net.URL> e : files.entrySet()) {
            java.util.regex.Matcher m = pat.matcher(e.getKey());
            if (!m.matches()) continue;
            try (java.io.Reader r = new java.io.InputStreamReader(e.getValue().openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                ConfiguredFeature<?, ?> cf = f_65373_.read(com.google.gson.JsonParser.parseReader(r)).getOrThrow(false, msg -> { });
                reg.register(new ResourceLocation(m.group(1), m.group(2)), cf);
                n++;
            } catch (java.io.IOException | RuntimeException ex) {
                throw new IllegalStateException("Bad configured feature " + e.getKey() + ": " + ex.getMessage(), ex);
            }
        }
        return n;
    }

    // place
    public boolean m_224953_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        // Calls the feature's place directly, without the check Minecraft makes that the level may
        // be written at the origin.
        return f_65377_.m_142674_(new FeaturePlaceContext<>(Optional.of(this), level, generator, random, origin, f_65378_));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static DataResult<ConfiguredFeature<?, ?>> decode(JsonElement json) {
        if (!json.isJsonObject() || !json.getAsJsonObject().has("type")) return DataResult.error(() -> "Configured feature needs a type: " + json);
        JsonObject o = json.getAsJsonObject();
        ResourceLocation id = new ResourceLocation(o.get("type").getAsString());
        Feature feature = ForgeRegistries.FEATURES.getValue(id);
        if (feature == null) return DataResult.error(() -> "Unknown feature type: " + id);
        JsonElement config = o.has("config") ? o.get("config") : new JsonObject();
        DataResult<FeatureConfiguration> c = feature.configCodec().read(config);
        return c.map(fc -> new ConfiguredFeature(feature, fc));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static DataResult<JsonElement> encode(ConfiguredFeature<?, ?> cf) {
        ResourceLocation id = ForgeRegistries.FEATURES.getKey(cf.f_65377_());
        if (id == null) return DataResult.error(() -> "Unregistered feature " + cf.f_65377_());
        DataResult<JsonElement> c = ((Codec) cf.f_65377_().configCodec()).write(cf.f_65378_());
        return c.map(j -> {
            JsonObject o = new JsonObject();
            o.addProperty("type", id.toString());
            o.add("config", j);
            return (JsonElement) o;
        });
    }
}
