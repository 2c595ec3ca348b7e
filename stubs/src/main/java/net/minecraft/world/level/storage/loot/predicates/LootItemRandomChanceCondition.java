// Stand-in for Minecraft's LootItemRandomChanceCondition: holds with the given probability.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition {
    /** randomChance */
    public static LootItemCondition.Builder m_81927_(float chance) {
        JsonObject f = new JsonObject();
        f.addProperty("chance", chance);
        return () -> LootItemCondition.of("minecraft:random_chance", f, ctx -> ctx.getRandom().m_188501_() < chance);
    }
}
