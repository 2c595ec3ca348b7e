// Stand-in for Minecraft's BlockStateProvider: gives a block state for a position; JSON by "type"
// (minecraft:simple_state_provider {"state"} or minecraft:weighted_state_provider {"entries":[{"data","weight"}]}).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider {
    // CODEC
    public static final Codec<BlockStateProvider> f_68747_ = Codec.of(BlockStateProvider::decode, BlockStateProvider::encode);

    // getState
    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);

    // simple(block) / simple(state)
    public static SimpleStateProvider m_191382_(Block block) { return new SimpleStateProvider(block.m_49966_()); }
    public static SimpleStateProvider m_191384_(BlockState state) { return new SimpleStateProvider(state); }

    // ---- JSON
    private static DataResult<BlockStateProvider> decode(JsonElement json) {
        if (!json.isJsonObject()) return DataResult.error(() -> "Not a block state provider: " + json);
        JsonObject o = json.getAsJsonObject();
        String type = o.has("type") ? new ResourceLocation(o.get("type").getAsString()).toString() : "";
        try {
            // Only these two types are read; Minecraft's other providers, such as
            // rotated_block_provider and noise_provider, come back here as an unknown type error.
            switch (type) {
                case "minecraft:simple_state_provider":
                    return DataResult.success(new SimpleStateProvider(readState(o.get("state"))));
                case "minecraft:weighted_state_provider": {
                    List<BlockState> states = new ArrayList<>();
                    // Minecraft has no such loader; here each key not matching the pattern is
                    // skipped, and any file that cannot be read or decoded stops the load with
                    // IllegalStateException.
                    List<Integer> weights = new ArrayList<>();
                    for (JsonElement e : o.getAsJsonArray("entries")) {
                        states.add(readState(e.getAsJsonObject().get("data")));
                        weights.add(e.getAsJsonObject().get("weight").getAsInt());
                    }
                    return DataResult.success(new WeightedStateProvider(states, weights));
                }
                default:
                    return DataResult.error(() -> "Unknown block state provider type: " + type);
            }
        } catch (RuntimeException ex) {
            return DataResult.error(ex::getMessage);
        }
    }
    private static DataResult<JsonElement> encode(BlockStateProvider p) {
        JsonObject o = new JsonObject();
        if (p instanceof SimpleStateProvider s) {
            o.addProperty("type", "minecraft:simple_state_provider");
            o.add("state", writeState(s.state()));
        } else if (p instanceof WeightedStateProvider w) {
            o.addProperty("type", "minecraft:weighted_state_provider");
            JsonArray a = new JsonArray();
            for (int i = 0; i < w.states.size(); i++) {
                JsonObject e = new JsonObject();
                e.add("data", writeState(w.states.get(i)));
                e.addProperty("weight", w.weights.get(i));
                a.add(e);
            }
            o.add("entries", a);
        } else return DataResult.error(() -> "Cannot encode " + p);
        return DataResult.success(o);
    }

    // A block state as {"Name": id, "Properties": {name: value}}.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BlockState readState(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        ResourceLocation id = new ResourceLocation(o.get("Name").getAsString());
        Block block = ForgeRegistries.BLOCKS.getValue(id);
        if (block == null) throw new IllegalArgumentException("Unknown block: " + id);
        BlockState state = block.m_49966_();
        if (o.has("Properties")) {
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("Properties").entrySet()) {
                Property prop = block.m_49965_().m_61081_(e.getKey());
                if (prop == null) throw new IllegalArgumentException(id + " has no property " + e.getKey());
                Optional<Comparable> v = prop.m_6215_(e.getValue().getAsString());
                if (v.isEmpty()) throw new IllegalArgumentException("Bad value " + e.getValue() + " for " + e.getKey() + " of " + id);
                state = state.m_61124_(prop, v.get());
            }
        }
        return state;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static JsonObject writeState(BlockState state) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_())));
        if (!state.m_61148_().isEmpty()) {
            JsonObject p = new JsonObject();
            for (Map.Entry<Property<?>, Comparable<?>> e : state.m_61148_().entrySet())
                p.addProperty(e.getKey().m_61708_(), ((Property) e.getKey()).m_6940_((Comparable) e.getValue()));
            o.add("Properties", p);
        }
        return o;
    }

    static final class WeightedStateProvider extends BlockStateProvider {
        final List<BlockState> states;
        final List<Integer> weights;
        WeightedStateProvider(List<BlockState> states, List<Integer> weights) { this.states = states; this.weights = weights; }
        @Override public BlockState m_213972_(RandomSource random, BlockPos pos) {
            int total = 0;
            for (int w : weights) total += w;
            int r = random.m_188503_(total);
            for (int i = 0; i < states.size(); i++) { r -= weights.get(i); if (r < 0) return states.get(i); }
            return states.get(states.size() - 1);
        }
    }
}
