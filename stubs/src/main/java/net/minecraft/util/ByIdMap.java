// Stand-in for Minecraft's ByIdMap: id -> value look-up over a dense id range.
package net.minecraft.util;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public final class ByIdMap {
    public enum OutOfBoundsStrategy { ZERO, WRAP, CLAMP }

    public static <T> IntFunction<T> m_262839_(ToIntFunction<T> id, T[] values, OutOfBoundsStrategy s) { // continuous
        // Empty arrays and repeated ids get no error of their own here, unlike Minecraft, which
        // rejects both.
        int n = values.length;
        @SuppressWarnings("unchecked") T[] byId = (T[]) new Object[n];
        for (T v : values) {
            int i = id.applyAsInt(v);
            if (i < 0 || i >= n) throw new IllegalArgumentException("Values are not continous, found index " + i + " for value " + v);
            byId[i] = v;
        }
        for (int i = 0; i < n; i++) if (byId[i] == null) throw new IllegalArgumentException("Missing value at index: " + i);
        return i -> {
            if (i >= 0 && i < n) return byId[i];
            return switch (s) { case ZERO -> byId[0]; case WRAP -> byId[Math.floorMod(i, n)]; case CLAMP -> byId[i < 0 ? 0 : n - 1]; };
        };
    }
    private ByIdMap() {}
}
