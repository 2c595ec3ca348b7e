// Stand-in for Minecraft's PaintingVariantTags: the tag key this mod names.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;

public final class PaintingVariantTags {
    public static final TagKey<PaintingVariant> f_215870_ = TagKey.m_203882_(
            ResourceKey.<PaintingVariant>createRegistryKey(new ResourceLocation("painting_variant")), new ResourceLocation("placeable"));
    private PaintingVariantTags() {}
}
