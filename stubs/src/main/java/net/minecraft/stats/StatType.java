// Stand-in for Minecraft's StatType: a family of statistics keyed by a value (e.g. an item).
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> map = new IdentityHashMap<>();

    StatType(String name) { this.name = name; }

    public Stat<T> m_12902_(T value) { return map.computeIfAbsent(value, v -> new Stat<>(this, v)); } // get

    @Override public String toString() { return name; }
}
