// Stand-in for Minecraft's Property: a named block-state property with a fixed list of values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;

    protected Property(String name, Class<T> clazz) { this.name = name; this.clazz = clazz; }

    // getName
    public String m_61708_() { return name; }
    // getValueClass
    public Class<T> m_61709_() { return clazz; }
    // getPossibleValues, in their order (the first one is the value of StateDefinition.any())
    public abstract List<T> m_6908_();
    // name of a value as written in block-state data
    public String m_6940_(T value) {
        if (value instanceof net.minecraft.util.StringRepresentable s) return s.m_7912_();
        return value instanceof Enum<?> e ? e.name().toLowerCase(java.util.Locale.ROOT) : String.valueOf(value);
    }
    // parse a value from its written name
    public Optional<T> m_6215_(String value) {
        for (T t : m_6908_()) if (m_6940_(t).equals(value)) return Optional.of(t);
        return Optional.empty();
    }

    @Override public boolean equals(Object o) {
        return o instanceof Property<?> p && p.name.equals(name) && p.clazz == clazz && p.m_6908_().equals(m_6908_());
    }
    @Override public int hashCode() { return 31 * name.hashCode() + clazz.hashCode(); }
    @Override public String toString() { return "Property{" + name + "=" + m_6908_() + "}"; }
}
