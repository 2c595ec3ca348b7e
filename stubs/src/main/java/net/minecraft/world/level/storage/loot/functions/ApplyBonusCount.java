// Stand-in for Minecraft's ApplyBonusCount: raises the count by the tool's enchantment level.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    /** addOreBonusCount */
    public static LootItemFunction.Builder m_79915_(Enchantment enchantment) { return bonus(enchantment, "minecraft:ore_drops", null); }

    /** addUniformBonusCount */
    public static LootItemFunction.Builder m_79939_(Enchantment enchantment) {
        JsonObject p = new JsonObject();
        p.addProperty("bonusMultiplier", 1);
        return bonus(enchantment, "minecraft:uniform_bonus_count", p);
    }

    /**
     * The result only writes JSON, whereas Minecraft's builder builds a function that changes
     * stack counts.
     */
    private static LootItemFunction.Builder bonus(Enchantment enchantment, String formula, JsonObject parameters) {
        JsonObject f = new JsonObject();
        f.addProperty("enchantment", id(enchantment));
        f.addProperty("formula", formula);
        if (parameters != null) f.add("parameters", parameters);
        return LootItemFunction.Builder.of("minecraft:apply_bonus", f);
    }

    /** The enchantment's registry id (host-internal). */
    public static String id(Enchantment enchantment) { return enchantment.id().toString(); }
}
