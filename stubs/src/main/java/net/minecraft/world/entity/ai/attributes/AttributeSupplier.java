// Stand-in for Minecraft's AttributeSupplier: default base values per attribute, made by its Builder.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;
    AttributeSupplier(Map<Attribute, Double> values) { this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values)); }
    public Map<Attribute, Double> values() { return values; }
    public boolean hasAttribute(Attribute a) { return values.containsKey(a); }
    public double getBaseValue(Attribute a) { Double v = values.get(a); if (v == null) throw new IllegalArgumentException("Can't find attribute " + a); return v; }
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();
        public Builder addDefault(Attribute a) { values.put(a, a.m_22082_()); return this; } // add(default)
        public Builder m_22268_(Attribute a, double v) { values.put(a, v); return this; } // add
        /**
         * The builder is not frozen after build, so later adds still work, whereas Minecraft's
         * builder throws once built.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); } // build
    }
}
