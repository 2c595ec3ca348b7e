/*
 * Lists radar modes, each pairing a serialized name with a translation key for an entity or
 * attribute. Both the StringRepresentable method and toString return the plain name, so serialized
 * and printed forms match.
 */
package net.norvebex.shershavy.util;

import net.minecraft.util.StringRepresentable;

public enum RadarMode implements StringRepresentable {
    phantom("phantom", "entity.minecraft.phantom"),
    ghast("ghast", "entity.minecraft.ghast"),
    fly("fly", "entity.shershavy.fly"),
    flying("flying", "attribute.shershavy.radar.flying"),
    netherite("netherite", "attribute.shershavy.radar.netherite");

    public final String name;
    public final String translation;

    RadarMode(String name, String translation) {
        this.name = name;
        this.translation = translation;
    }

    public String m_7912_() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
