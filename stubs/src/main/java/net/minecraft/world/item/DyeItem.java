// Stand-in for Minecraft's DyeItem: an item that carries a dye colour.
package net.minecraft.world.item;

public class DyeItem extends Item {
    private final DyeColor color;

    public DyeItem(DyeColor color, Properties props) { super(props); this.color = color; }

    public DyeColor m_41089_() { return color; } // getDyeColor
}
