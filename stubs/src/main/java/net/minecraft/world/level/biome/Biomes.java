// Stand-in for Minecraft's Biomes: the biome keys this mod names (ids are readings), and a holder per key.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    private static final Map<ResourceKey<Biome>, Holder<Biome>> HOLDERS = new LinkedHashMap<>();

    public static final ResourceKey<Biome> f_48202_ = key("plains");
    public static final ResourceKey<Biome> f_48203_ = key("desert");
    public static final ResourceKey<Biome> f_48205_ = key("forest");
    public static final ResourceKey<Biome> f_48149_ = key("birch_forest");
    public static final ResourceKey<Biome> f_48151_ = key("dark_forest");
    public static final ResourceKey<Biome> f_48206_ = key("taiga");
    public static final ResourceKey<Biome> f_48207_ = key("swamp");
    public static final ResourceKey<Biome> f_48208_ = key("river");
    public static final ResourceKey<Biome> f_48176_ = key("flower_forest");
    public static final ResourceKey<Biome> f_48157_ = key("savanna");
    public static final ResourceKey<Biome> f_48159_ = key("savanna_plateau");
    public static final ResourceKey<Biome> f_48217_ = key("windswept_savanna");
    public static final ResourceKey<Biome> f_48222_ = key("jungle");
    public static final ResourceKey<Biome> f_186769_ = key("sparse_jungle");
    public static final ResourceKey<Biome> f_271432_ = key("cherry_grove");
    public static final ResourceKey<Biome> f_48182_ = key("ice_spikes");
    public static final ResourceKey<Biome> f_48152_ = key("snowy_taiga");
    public static final ResourceKey<Biome> f_48148_ = key("snowy_plains");
    public static final ResourceKey<Biome> f_48215_ = key("badlands");
    public static final ResourceKey<Biome> f_186754_ = key("wooded_badlands");
    public static final ResourceKey<Biome> f_186755_ = key("snowy_slopes");
    public static final ResourceKey<Biome> f_186756_ = key("frozen_peaks");
    public static final ResourceKey<Biome> f_186757_ = key("jagged_peaks");
    public static final ResourceKey<Biome> f_186758_ = key("stony_peaks");
    public static final ResourceKey<Biome> f_186759_ = key("grove");
    public static final ResourceKey<Biome> f_186760_ = key("meadow");
    public static final ResourceKey<Biome> f_186761_ = key("frozen_river");
    public static final ResourceKey<Biome> f_186762_ = key("old_growth_birch_forest");
    public static final ResourceKey<Biome> f_186763_ = key("old_growth_pine_taiga");
    public static final ResourceKey<Biome> f_186764_ = key("old_growth_spruce_taiga");

    private static ResourceKey<Biome> key(String name) { return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", name)); }
    // every key listed here, in order (stand-in)
    @SuppressWarnings("unchecked")
    public static List<ResourceKey<Biome>> keys() {
        List<ResourceKey<Biome>> out = new ArrayList<>();
        for (java.lang.reflect.Field f : Biomes.class.getFields()) try { if (f.getType() == ResourceKey.class) out.add((ResourceKey<Biome>) f.get(null)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        return out;
    }
    // One shared holder per key: a plain biome bound to that key (stand-in).
    public static Holder<Biome> holder(ResourceKey<Biome> key) {
        // Each holder wraps a new empty Biome, so the keys differ only by name. In the game's
        // registry each biome carries its own climate and effects.
        return HOLDERS.computeIfAbsent(key, k -> new Holder<Biome>() {
            private final Biome biome = new Biome();
            public Biome value() { return biome; }
            public Optional<ResourceKey<Biome>> key() { return Optional.of(k); }
            @Override public String toString() { return "Holder{" + k.location() + "}"; }
        });
    }
}
