// Stand-in for Minecraft's AttributeMap: an entity's attribute instances, made from its supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> map = new LinkedHashMap<>();
    public AttributeMap(AttributeSupplier supplier) { supplier.values().forEach((a, v) -> map.put(a, new AttributeInstance(a, v))); }
    public AttributeInstance getInstance(Attribute a) { return map.get(a); }
    public boolean hasAttribute(Attribute a) { return map.containsKey(a); }
    public double getValue(Attribute a) { AttributeInstance i = map.get(a); if (i == null) throw new IllegalArgumentException("Can't find attribute " + a); return i.m_22135_(); }
    /** adds an instance with the attribute's default when missing (the stand-in uses it for Forge's player-only reach). */
    public AttributeInstance add(Attribute a) { return map.computeIfAbsent(a, k -> new AttributeInstance(k, k.m_22082_())); }
}
