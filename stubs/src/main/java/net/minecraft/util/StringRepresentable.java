// Stand-in for Minecraft's StringRepresentable: a value with a serialized name, and a by-name codec for enums.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.*;
import java.util.function.Supplier;

public interface StringRepresentable {
    String m_7912_(); // getSerializedName

    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) { return new EnumCodec<>(values.get()); } // fromEnum

    class EnumCodec<E extends Enum<E> & StringRepresentable> implements Codec<E> {
        private final Map<String, E> byName = new LinkedHashMap<>();
        EnumCodec(E[] values) { for (E e : values) byName.put(e.m_7912_(), e); }

        public E m_262792_(String name, E fallback) { // byName(name, fallback)
            E e = name == null ? null : byName.get(name);
            return e != null ? e : fallback;
        }
        @Override public DataResult<E> read(JsonElement j) {
            E e = j != null && j.isJsonPrimitive() ? byName.get(j.getAsString()) : null;
            return e != null ? DataResult.success(e) : DataResult.error(() -> "Unknown element name: " + j);
        }
        @Override public DataResult<JsonElement> write(E v) { return Codec.STRING.write(v.m_7912_()); }
    }
}
