// Stand-in for Forge's GlobalLootModifierProvider: writes each added modifier through its codec to data/<modid>/loot_modifiers/<name>.json
// and lists them in data/forge/loot_modifiers/global_loot_modifiers.json.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    /** Adds the modifiers through add(). */
    protected abstract void start();

    /** Each name becomes its own file, so names must be unique. */
    public <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        if (toSerialize.put(modifier, instance) != null) throw new IllegalStateException("Duplicate loot modifier " + modifier);
    }

    public void run() throws IOException {
        start();
        JsonArray entries = new JsonArray();
        for (var e : toSerialize.entrySet()) {
            ResourceLocation id = new ResourceLocation(modid, e.getKey());
            var json = IGlobalLootModifier.DIRECT_CODEC.write(e.getValue()).getOrThrow(false, m -> {});
            output.write(true, id, "loot_modifiers", json);
            entries.add(id.toString());
        }
        JsonObject list = new JsonObject();
        // Always false here; Forge's provider lets a subclass set it true through replacing(),
        // which this stub does not have.
        list.addProperty("replace", false);
        list.add("entries", entries);
        output.write(true, new ResourceLocation("forge", "global_loot_modifiers"), "loot_modifiers", list);
    }
}
