// Stand-in for Minecraft's LootContext: the random and (Forge) the id of the table being rolled, as loot conditions read them.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final RandomSource random;
    private ResourceLocation queriedLootTableId;

    public LootContext(ResourceLocation tableId, RandomSource random) { this.queriedLootTableId = tableId; this.random = random; }

    public RandomSource getRandom() { return random; }
    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
    public void setQueriedLootTableId(ResourceLocation id) { queriedLootTableId = id; }
}
