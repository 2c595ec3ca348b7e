// Stand-in for Forge's LootTableIdCondition: holds when the table being rolled has the given id.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Unlike Forge's class, this one is no condition; its builder makes one.
 */
public class LootTableIdCondition {
    public static class Builder implements LootItemCondition.Builder {
        private final ResourceLocation id;

        public Builder(ResourceLocation id) { this.id = id; }

        public LootItemCondition m_6409_() {
            JsonObject f = new JsonObject();
            f.addProperty("loot_table_id", id.toString());
            return LootItemCondition.of("forge:loot_table_id", f, ctx -> id.equals(ctx.getQueriedLootTableId()));
        }
    }
}
