// Stand-in for Minecraft's ItemTags: the tag keys this mod names (ids read from how the mod uses each).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13144_ = create("trapdoors");
    public static final TagKey<Item> f_13155_ = create("boats");
    public static final TagKey<Item> f_13157_ = create("signs");
    public static final TagKey<Item> f_13160_ = create("coals");
    public static final TagKey<Item> f_13168_ = create("planks");
    public static final TagKey<Item> f_13170_ = create("wooden_buttons");
    public static final TagKey<Item> f_13173_ = create("wooden_doors");
    public static final TagKey<Item> f_13174_ = create("wooden_stairs");
    public static final TagKey<Item> f_13175_ = create("wooden_slabs");
    public static final TagKey<Item> f_13176_ = create("wooden_fences");
    public static final TagKey<Item> f_13177_ = create("wooden_pressure_plates");
    public static final TagKey<Item> f_13178_ = create("wooden_trapdoors");
    public static final TagKey<Item> f_13181_ = create("logs_that_burn");
    public static final TagKey<Item> f_215864_ = create("chest_boats");
    public static final TagKey<Item> f_244389_ = create("hanging_signs");
    public static final TagKey<Item> f_254662_ = create("fence_gates");
    public static final TagKey<Item> f_271388_ = create("swords");
    private static TagKey<Item> create(String name) { return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(name)); }
    private ItemTags() {}
}
