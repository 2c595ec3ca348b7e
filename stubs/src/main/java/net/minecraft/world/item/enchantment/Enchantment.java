// Stand-in for Minecraft's Enchantment: only a named thing here (no item in the stand-in is enchanted).
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantment {
    private final ResourceLocation id;

    Enchantment(ResourceLocation id) { this.id = id; }

    /** Stand-in host hook: the id data files name it by. */
    public ResourceLocation id() { return id; }
    @Override public String toString() { return id.toString(); }
}
