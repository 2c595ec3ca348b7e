// Stand-in for Minecraft's Stats: the statistics this mod awards. Custom stats are ids; ids are readings from use.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>("used"); // ITEM_USED
    public static final ResourceLocation f_12928_ = custom("damage_dealt");
    public static final ResourceLocation f_12940_ = custom("talked_to_villager");
    public static final ResourceLocation f_12943_ = custom("fill_cauldron");
    public static final ResourceLocation f_12944_ = custom("use_cauldron");

    private static ResourceLocation custom(String id) { return new ResourceLocation("minecraft", id); }
}
