// Stand-in for Minecraft's LootTableProvider: runs its sub-providers and writes data/<ns>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    public void run() throws IOException {
        Map<ResourceLocation, String> types = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            String type = entry.paramSet().type();
            Map<ResourceLocation, com.google.gson.JsonObject> tables = new LinkedHashMap<>();
            entry.provider().get().m_245126_((id, table) -> {
                if (types.put(id, type) != null) throw new IllegalStateException("Duplicate loot table " + id);
                tables.put(id, table.toJson(type));
            });
            for (var t : tables.entrySet()) output.write(true, t.getKey(), "loot_tables", t.getValue());
        }
        // Required tables are checked only after every file is written, and no table is validated;
        // Minecraft validates first and writes nothing when a check fails.
        for (ResourceLocation id : requiredTables)
            if (!types.containsKey(id)) throw new IllegalStateException("Missing required loot table " + id);
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}
