// Stand-in for Minecraft's AttributeInstance: one attribute's base value (no modifiers are used by the mod).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double base;
    public AttributeInstance(Attribute attribute, double base) { this.attribute = attribute; this.base = base; }
    public Attribute getAttribute() { return attribute; }
    public double getBaseValue() { return base; }
    public void m_22100_(double v) { base = v; } // setBaseValue
    public double m_22135_() { return attribute.sanitizeValue(base); } // getValue
}
