// Stand-in for Minecraft's LootContextParamSets: the parameter sets the data run names (each writes its table "type").
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    /** BLOCK */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
    /** CHEST */
    public static final LootContextParamSet f_81411_ = new LootContextParamSet("minecraft:chest");
    /** ENTITY */
    public static final LootContextParamSet f_81415_ = new LootContextParamSet("minecraft:entity");
}
