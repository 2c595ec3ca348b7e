// Stand-in for Minecraft's AxeItem: only its type is tested by this mod.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Properties props) { super(props); }
}
