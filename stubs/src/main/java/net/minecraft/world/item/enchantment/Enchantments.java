// Stand-in for Minecraft's Enchantments: the one this mod's loot names (read from use: the ore/fruit drop bonus).
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment(new ResourceLocation("minecraft", "fortune"));
}
