// Stand-in for Minecraft's BonusLevelTableCondition: a chance per enchantment level of the tool (written to JSON; no tool in the stand-in context).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;

public class BonusLevelTableCondition {
    /** bonusLevelFlatChance */
    public static LootItemCondition.Builder m_81517_(Enchantment enchantment, float... chances) {
        JsonObject f = new JsonObject();
        f.addProperty("enchantment", ApplyBonusCount.id(enchantment));
        JsonArray a = new JsonArray();
        for (float c : chances) a.add(c);
        f.add("chances", a);
        // No tool in the context means enchantment level 0.
        return () -> LootItemCondition.of("minecraft:table_bonus", f, ctx -> chances.length > 0 && ctx.getRandom().m_188501_() < chances[0]);
    }
}
