// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: matches the broken block and some of its state values (written to JSON).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.Ids;
import net.minecraft.world.level.block.Block;

public class LootItemBlockStatePropertyCondition {
    /** hasBlockStateProperties */
    public static Builder m_81769_(Block block) { return new Builder(block); }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate.Builder properties;

        Builder(Block block) { this.block = block; }

        /** setProperties */
        public Builder m_81784_(StatePropertiesPredicate.Builder properties) { this.properties = properties; return this; }

        public LootItemCondition m_6409_() {
            JsonObject f = new JsonObject();
            f.addProperty("block", Ids.block(block));
            if (properties != null) f.add("properties", properties.toJson());
            // The stand-in loot context carries no block state, so the match cannot hold.
            return LootItemCondition.of("minecraft:block_state_property", f, ctx -> false);
        }
    }
}
