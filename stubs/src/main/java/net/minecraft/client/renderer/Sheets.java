// Stand-in for Minecraft's Sheets: records the wood types whose sign materials are added (Forge's addWoodType).
package net.minecraft.client.renderer;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    public static final Set<WoodType> woodTypes = new LinkedHashSet<>();

    public static void addWoodType(WoodType type) { woodTypes.add(type); }
}
