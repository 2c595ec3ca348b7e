// Stand-in for Minecraft's SetItemCountFunction: sets the stack count from a number provider.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
    /** setCount */
    public static LootItemFunction.Builder m_165412_(NumberProvider count) {
        JsonObject f = new JsonObject();
        f.add("count", count.toJson());
        f.addProperty("add", false);
        return LootItemFunction.Builder.of("minecraft:set_count", f);
    }
}
