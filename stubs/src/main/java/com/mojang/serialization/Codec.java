// Stand-in for DataFixerUpper's Codec: decodes from and encodes to Gson JSON, with the combinators callers use.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    /** Decodes one JSON value (the stand-in's core). */
    DataResult<A> read(JsonElement json);
    /** Encodes one value to JSON (the stand-in's core). */
    DataResult<JsonElement> write(A value);

    /**
     * The ops argument is ignored and input is cast to JsonElement, unlike DataFixerUpper, which
     * reads any format through its ops; a non-JSON input throws ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read((JsonElement) input); }
    /**
     * The ops argument is ignored here too, so the result is always the JSON tree cast to T.
     */
    @SuppressWarnings("unchecked")
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return (DataResult<T>) write(value); }

    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public DataResult<Optional<A>> read(JsonObject o) { return o.has(name) ? self.read(o.get(name)).map(Optional::of) : DataResult.success(Optional.empty()); }
            public DataResult<JsonObject> write(Optional<A> v, JsonObject o) {
                if (v.isEmpty()) return DataResult.success(o);
                return self.write(v.get()).map(j -> { o.add(name, j); return o; });
            }
            public Set<String> keys() { return Set.of(name); }
        };
    }
    default MapCodec<A> optionalFieldOf(String name, A def) { return optionalFieldOf(name).xmap(o -> o.orElse(def), a -> Objects.equals(a, def) ? Optional.empty() : Optional.of(a)); }
    default Codec<List<A>> listOf() { return list(this); }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(j -> read(j).map(to), s -> write(from.apply(s)));
    }
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return of(j -> read(j).flatMap(a -> to.apply(a).map(s -> (S) s)), s -> write(from.apply(s)));
    }
    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return of(j -> read(j).flatMap(a -> to.apply(a).map(s -> (S) s)), s -> from.apply(s).map(a -> (A) a).flatMap(this::write));
    }

    /** Objects carrying a "type" key: the type decodes with this codec, the rest with the codec chosen for it. */
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        return of(j -> {
            if (!j.isJsonObject() || !j.getAsJsonObject().has(typeKey)) return DataResult.error(() -> "Input does not contain a key [" + typeKey + "]: " + j);
            JsonObject o = j.getAsJsonObject();
            return read(o.get(typeKey)).flatMap(t -> {
                Codec<? extends E> c = codec.apply(t);
                if (c instanceof MapCodec.MapCodecCodec<?>) return (DataResult<E>) c.read(o);
                return o.has("value") ? (DataResult<E>) c.read(o.get("value")) : DataResult.error(() -> "Input does not have a \"value\" entry: " + o);
            });
        }, e -> {
            A t = type.apply(e);
            Codec<E> c = (Codec<E>) codec.apply(t);
            return write(t).flatMap(tj -> c.write(e).map(vj -> {
                JsonObject o = new JsonObject();
                o.add(typeKey, tj);
                if (c instanceof MapCodec.MapCodecCodec<?> && vj.isJsonObject()) vj.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
                else o.add("value", vj);
                return o;
            }));
        });
    }

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> decode, Function<A, DataResult<JsonElement>> encode) {
        return new Codec<>() {
            public DataResult<A> read(JsonElement j) { return decode.apply(j); }
            public DataResult<JsonElement> write(A v) { return encode.apply(v); }
        };
    }

    private static <N> Codec<N> number(String kind, Function<Number, N> conv) {
        return of(j -> j != null && j.isJsonPrimitive() && j.getAsJsonPrimitive().isNumber()
                        ? DataResult.success(conv.apply(j.getAsNumber())) : DataResult.error(() -> "Not a number: " + j),
                n -> DataResult.success(new JsonPrimitive((Number) n)));
    }
    Codec<Integer> INT = number("int", Number::intValue);
    Codec<Long> LONG = number("long", Number::longValue);
    Codec<Float> FLOAT = number("float", Number::floatValue);
    Codec<Double> DOUBLE = number("double", Number::doubleValue);
    Codec<Boolean> BOOL = of(j -> j != null && j.isJsonPrimitive() && j.getAsJsonPrimitive().isBoolean()
            ? DataResult.success(j.getAsBoolean()) : DataResult.error(() -> "Not a boolean: " + j), b -> DataResult.success(new JsonPrimitive(b)));
    Codec<String> STRING = of(j -> j != null && j.isJsonPrimitive() && j.getAsJsonPrimitive().isString()
            ? DataResult.success(j.getAsString()) : DataResult.error(() -> "Not a string: " + j), s -> DataResult.success(new JsonPrimitive(s)));

    private static <N extends Comparable<N>> Codec<N> range(Codec<N> c, N min, N max) {
        Function<N, DataResult<N>> check = v -> v.compareTo(min) >= 0 && v.compareTo(max) <= 0
                ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]", v);
        return c.flatXmap(check, check);
    }
    static Codec<Integer> intRange(int min, int max) { return range(INT, min, max); }
    static Codec<Float> floatRange(float min, float max) { return range(FLOAT, min, max); }
    static Codec<Double> doubleRange(double min, double max) { return range(DOUBLE, min, max); }

    static <A> Codec<List<A>> list(Codec<A> elem) {
        return of(j -> {
            if (j == null || !j.isJsonArray()) return DataResult.error(() -> "Not a json array: " + j);
            List<A> out = new ArrayList<>();
            for (JsonElement e : j.getAsJsonArray()) {
                DataResult<A> r = elem.read(e);
                // Stops at the first bad element with only that element's message and no partial
                // list, whereas DataFixerUpper's list codec keeps the elements it could read as a
                // partial result.
                if (r.result().isEmpty()) return DataResult.error(() -> r.error().get().message());
                out.add(r.result().get());
            }
            return DataResult.success(List.copyOf(out));
        }, l -> {
            JsonArray a = new JsonArray();
            for (A v : l) {
                DataResult<JsonElement> r = elem.write(v);
                if (r.result().isEmpty()) return DataResult.error(() -> r.error().get().message());
                a.add(r.result().get());
            }
            return DataResult.success(a);
        });
    }
}
