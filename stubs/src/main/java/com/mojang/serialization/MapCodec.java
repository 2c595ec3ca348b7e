// Stand-in for DataFixerUpper's MapCodec: reads and writes some keys of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Set;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract DataResult<A> read(JsonObject obj);
    public abstract DataResult<JsonObject> write(A value, JsonObject obj);
    /** The keys this codec reads. */
    public abstract Set<String> keys();

    static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            public DataResult<A> read(JsonObject o) {
                if (!o.has(name)) return DataResult.error(() -> "No key " + name + " in MapLike" + o);
                return codec.read(o.get(name)).mapError(e -> name + ": " + e);
            }
            public DataResult<JsonObject> write(A v, JsonObject o) { return codec.write(v).map(j -> { o.add(name, j); return o; }); }
            public Set<String> keys() { return Set.of(name); }
        };
    }

    /** A missing key gives the default; a present but invalid value is still an error. */
    public MapCodec<A> orElse(A def) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public DataResult<A> read(JsonObject o) {
                // DataFixerUpper's orElse also turns a failed decode into the default, so only
                // this stub reports a present but invalid value.
                return self.keys().stream().noneMatch(o::has) ? DataResult.success(def) : self.read(o);
            }
            public DataResult<JsonObject> write(A v, JsonObject o) { return self.write(v, o); }
            public Set<String> keys() { return self.keys(); }
        };
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public DataResult<S> read(JsonObject o) { return self.read(o).map(to); }
            public DataResult<JsonObject> write(S v, JsonObject o) { return self.write(from.apply(v), o); }
            public Set<String> keys() { return self.keys(); }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    public Codec<A> codec() { return new MapCodecCodec<>(this); }

    /** A whole-object codec made of a map codec (dispatch merges its keys beside the type key). */
    public static final class MapCodecCodec<A> implements Codec<A> {
        private final MapCodec<A> codec;
        MapCodecCodec(MapCodec<A> codec) { this.codec = codec; }
        public MapCodec<A> codec() { return codec; }
        public DataResult<A> read(JsonElement j) {
            return j != null && j.isJsonObject() ? codec.read(j.getAsJsonObject()) : DataResult.error(() -> "Not a JSON object: " + j);
        }
        public DataResult<JsonElement> write(A v) { return codec.write(v, new JsonObject()).map(o -> o); }
    }
}
