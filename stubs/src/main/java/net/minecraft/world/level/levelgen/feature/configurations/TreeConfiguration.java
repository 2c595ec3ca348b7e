// Stand-in for Minecraft's TreeConfiguration, reading only what the plain tree feature uses from the game's JSON:
// trunk_provider, foliage_provider, trunk_placer.{base_height,height_rand_a,height_rand_b}, foliage_placer.radius.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record TreeConfiguration(BlockStateProvider trunkProvider, BlockStateProvider foliageProvider, int baseHeight, int heightRandA, int heightRandB, int foliageRadius) implements FeatureConfiguration {
    public static final Codec<TreeConfiguration> CODEC = Codec.of(TreeConfiguration::decode, TreeConfiguration::encode);

    /**
     * Missing placers, keys or value fields give the default, where Minecraft requires the placers
     * and reads any int provider, such as a uniform range.
     */
    private static int intIn(JsonObject o, String obj, String key, int def) {
        if (!o.has(obj) || !o.get(obj).isJsonObject()) return def;
        JsonObject p = o.getAsJsonObject(obj);
        if (!p.has(key)) return def;
        JsonElement e = p.get(key);
        if (e.isJsonPrimitive()) return e.getAsInt();
        return e.isJsonObject() && e.getAsJsonObject().has("value") ? e.getAsJsonObject().get("value").getAsInt() : def;
    }
    private static DataResult<TreeConfiguration> decode(JsonElement json) {
        if (!json.isJsonObject()) return DataResult.error(() -> "Tree config must be an object");
        JsonObject o = json.getAsJsonObject();
        if (!o.has("trunk_provider") || !o.has("foliage_provider")) return DataResult.error(() -> "Tree config needs trunk_provider and foliage_provider");
        return BlockStateProvider.f_68747_.read(o.get("trunk_provider")).flatMap(trunk ->
                BlockStateProvider.f_68747_.read(o.get("foliage_provider")).map(leaves -> new TreeConfiguration(trunk, leaves,
                        intIn(o, "trunk_placer", "base_height", 4), intIn(o, "trunk_placer", "height_rand_a", 2), intIn(o, "trunk_placer", "height_rand_b", 0),
                        intIn(o, "foliage_placer", "radius", 2))));
    }
    private static DataResult<JsonElement> encode(TreeConfiguration c) {
        return BlockStateProvider.f_68747_.write(c.trunkProvider).flatMap(t -> BlockStateProvider.f_68747_.write(c.foliageProvider).map(f -> {
            // Writes no dirt_provider or minimum_size, and no offset or height for the blob
            // placer, all of which Minecraft writes.
            JsonObject o = new JsonObject();
            o.add("trunk_provider", t);
            o.add("foliage_provider", f);
            JsonObject tp = new JsonObject();
            tp.addProperty("type", "minecraft:straight_trunk_placer");
            tp.addProperty("base_height", c.baseHeight);
            tp.addProperty("height_rand_a", c.heightRandA);
            tp.addProperty("height_rand_b", c.heightRandB);
            o.add("trunk_placer", tp);
            JsonObject fp = new JsonObject();
            fp.addProperty("type", "minecraft:blob_foliage_placer");
            fp.addProperty("radius", c.foliageRadius);
            o.add("foliage_placer", fp);
            return (JsonElement) o;
        }));
    }
}
