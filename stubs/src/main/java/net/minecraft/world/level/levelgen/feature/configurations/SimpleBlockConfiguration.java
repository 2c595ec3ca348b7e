// Stand-in for Minecraft's SimpleBlockConfiguration: the state provider under "to_place".
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider toPlace) implements FeatureConfiguration {
    public static final Codec<SimpleBlockConfiguration> CODEC = Codec.of(SimpleBlockConfiguration::decode, SimpleBlockConfiguration::encode);

    private static DataResult<SimpleBlockConfiguration> decode(JsonElement json) {
        if (!json.isJsonObject() || !json.getAsJsonObject().has("to_place")) return DataResult.error(() -> "Simple block config needs to_place");
        return BlockStateProvider.f_68747_.read(json.getAsJsonObject().get("to_place")).map(SimpleBlockConfiguration::new);
    }
    private static DataResult<JsonElement> encode(SimpleBlockConfiguration c) {
        return BlockStateProvider.f_68747_.write(c.toPlace).map(p -> { JsonObject o = new JsonObject(); o.add("to_place", p); return (JsonElement) o; });
    }
}
