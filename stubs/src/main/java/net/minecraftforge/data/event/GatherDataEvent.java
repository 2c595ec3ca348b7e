// Stand-in for Forge's GatherDataEvent: fired on the mod bus in a data run; gives the generator and what the providers need.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final boolean server, client;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean server, boolean client) {
        this.generator = generator;
        this.existingFileHelper = existingFileHelper;
        this.server = server;
        this.client = client;
    }

    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }

    /** The registries the tag providers look up: every Forge registry. */
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        RegistryAccess access = new RegistryAccess();
        for (IForgeRegistry<?> r : ForgeRegistries.all()) access.add(r.registry());
        return CompletableFuture.completedFuture(access);
    }
}
