// Stand-in for Minecraft's LootingEnchantFunction: adds count per looting level of the killer.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootingEnchantFunction {
    /** lootingMultiplier */
    public static LootItemFunction.Builder m_165229_(NumberProvider count) {
        JsonObject f = new JsonObject();
        f.add("count", count.toJson());
        return LootItemFunction.Builder.of("minecraft:looting_enchant", f);
    }
}
