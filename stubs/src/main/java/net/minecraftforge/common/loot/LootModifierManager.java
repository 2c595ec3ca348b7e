// Stand-in for Forge's LootModifierManager: loads the global loot modifiers named by data/forge/loot_modifiers/global_loot_modifiers.json
// (every copy on the class path) and applies them, in order, to rolled loot.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootModifierManager {
    private static final Map<ResourceLocation, IGlobalLootModifier> modifiers = new LinkedHashMap<>();

    /** Loads (replacing any loaded before) the modifiers the class path lists; returns them by id. */
    public static Map<ResourceLocation, IGlobalLootModifier> load(ClassLoader loader) throws IOException {
        List<ResourceLocation> ids = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
            JsonObject list = read(url.openStream()).getAsJsonObject();
            if (list.has("replace") && list.get("replace").getAsBoolean()) ids.clear();
            for (JsonElement e : list.getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(e.getAsString());
                if (!ids.contains(id)) ids.add(id);
            }
        }
        modifiers.clear();
        for (ResourceLocation id : ids) {
            String path = "data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json";
            InputStream in = loader.getResourceAsStream(path);
            if (in == null) throw new IOException("Missing loot modifier " + path);
            JsonElement json = read(in);
            modifiers.put(id, IGlobalLootModifier.DIRECT_CODEC.read(json).getOrThrow(false, m -> {}));
        }
        return Collections.unmodifiableMap(modifiers);
    }

    /** Applies every loaded modifier to the loot of the table with this id. */
    public static ObjectArrayList<ItemStack> modifyLoot(ResourceLocation tableId, ObjectArrayList<ItemStack> loot, LootContext context) {
        context.setQueriedLootTableId(tableId);
        for (IGlobalLootModifier m : modifiers.values()) loot = m.apply(loot, context);
        return loot;
    }

    private static JsonElement read(InputStream in) throws IOException {
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r); }
    }
}
