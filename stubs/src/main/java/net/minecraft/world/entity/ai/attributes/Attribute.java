// Stand-in for Minecraft's Attribute: a named value kind with its default.
package net.minecraft.world.entity.ai.attributes;

public abstract class Attribute {
    private final String description_id;
    private final double default_value;
    protected Attribute(String description_id, double default_value) { this.description_id = description_id; this.default_value = default_value; }
    public double m_22082_() { return default_value; } // getDefaultValue
    public double sanitizeValue(double v) { return v; }
    public String getDescriptionId() { return description_id; }
    @Override public String toString() { return description_id; }
}
