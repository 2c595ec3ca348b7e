// Stand-in for Minecraft's LootContextParamSet: here only the table type it stands for.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String type) {}
