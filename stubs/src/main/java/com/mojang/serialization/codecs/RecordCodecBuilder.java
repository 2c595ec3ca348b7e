// Stand-in for DataFixerUpper's RecordCodecBuilder: one field (map codec + getter) of a record codec, and the builder of the whole codec.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    final MapCodec<F> codec;
    final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) { this.codec = codec; this.getter = getter; }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }

    /** Marker type of record codec builders (kept for callers' generic signatures). */
    public static final class Mu<O> {}

    public static final class Instance<O> {
        public <T1> Products.P1<Mu<O>, T1> group(RecordCodecBuilder<O, T1> f1) { return new Products.P1<>(f1); }
        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) { return new Products.P2<>(f1, f2); }
        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3) { return new Products.P3<>(f1, f2, f3); }
        public <T1, T2, T3, T4> Products.P4<Mu<O>, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) { return new Products.P4<>(f1, f2, f3, f4); }
        public <T1, T2, T3, T4, T5> Products.P5<Mu<O>, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) { return new Products.P5<>(f1, f2, f3, f4, f5); }
        public <T1, T2, T3, T4, T5, T6> Products.P6<Mu<O>, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) { return new Products.P6<>(f1, f2, f3, f4, f5, f6); }
    }

    /** Joins the fields into one map codec: decode reads every field then constructs; encode writes each getter's value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<?, ?>> fields, Function<Object[], O> ctor) {
        MapCodec<O> whole = new MapCodec<>() {
            public DataResult<O> read(JsonObject o) {
                Object[] v = new Object[fields.size()];
                for (int i = 0; i < v.length; i++) {
                    DataResult<?> r = fields.get(i).codec.read(o);
                    // Returns at the first field that fails, with only its message and no partial
                    // record; DataFixerUpper's record codec reads every field and joins all their
                    // errors.
                    if (r.result().isEmpty()) { String m = r.error().map(DataResult.PartialResult::message).orElse("missing value"); return DataResult.error(() -> m); }
                    v[i] = r.result().get();
                }
                return DataResult.success(ctor.apply(v));
            }
            public DataResult<JsonObject> write(O value, JsonObject o) {
                for (RecordCodecBuilder f : fields) {
                    DataResult<JsonObject> r = f.codec.write(((Function) f.getter).apply(value), o);
                    if (r.result().isEmpty()) return r;
                }
                return DataResult.success(o);
            }
            public Set<String> keys() { Set<String> k = new LinkedHashSet<>(); for (RecordCodecBuilder<?, ?> f : fields) k.addAll(f.codec.keys()); return k; }
        };
        return new RecordCodecBuilder<>(whole, Function.identity());
    }
}
