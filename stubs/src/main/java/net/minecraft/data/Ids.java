// Host-internal helper of the stand-in data run (no game counterpart): ids and names the providers write.
package net.minecraft.data;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public final class Ids {
    private Ids() {}
    public static String item(ItemLike i) { return String.valueOf(ForgeRegistries.ITEMS.getKey(i.m_5456_())); }
    public static String block(Block b) { return String.valueOf(ForgeRegistries.BLOCKS.getKey(b)); }
    public static String key(ResourceKey<?> k) { return k.location().toString(); }
    public static String tag(TagKey<?> t) { return t.location().toString(); }
    public static String prop(Property<?> p) { return p.m_61708_(); }
    /** A state value as the files write it: its serialized name, else an enum's lower-case name, else its text. */
    public static String value(Object v) {
        if (v instanceof StringRepresentable s) return s.m_7912_();
        return v instanceof Enum<?> e ? e.name().toLowerCase(java.util.Locale.ROOT) : String.valueOf(v);
    }
}
