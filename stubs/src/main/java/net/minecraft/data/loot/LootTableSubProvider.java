// Stand-in for Minecraft's LootTableSubProvider: hands each table it builds, with its id, to the consumer.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider {
    /** generate */
    void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output);
}
