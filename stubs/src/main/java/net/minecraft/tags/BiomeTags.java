// Stand-in for Minecraft's BiomeTags: the tag keys this mod names (ids read from how the mod uses each).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> f_215817_ = create("is_overworld");
    private static TagKey<Biome> create(String name) { return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(name)); }
    private BiomeTags() {}
}
