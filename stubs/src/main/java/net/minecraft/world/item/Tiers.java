// Stand-in for Minecraft's Tiers: the vanilla tool materials this mod names. The mod gives no numbers for
// them, so the stand-in's carry none: no wear (0 uses), no bonus; each is repaired with its own material.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    IRON(() -> Ingredient.m_43929_(Items.f_42416_)),
    DIAMOND(() -> Ingredient.m_43929_(Items.f_42415_));

    private final Supplier<Ingredient> repair;

    Tiers(Supplier<Ingredient> repair) { this.repair = repair; }

    @Override public int m_6609_() { return 0; }
    @Override public float m_6624_() { return 0; }
    @Override public float m_6631_() { return 0; }
    @Override public int m_6604_() { return ordinal(); }
    @Override public int m_6601_() { return 0; }
    @Override public Ingredient m_6282_() { return repair.get(); }
}
