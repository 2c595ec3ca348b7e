// Stand-in for Minecraft's DataGenerator: the providers added for this run, run in the order added.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path root) { this.output = new PackOutput(root); }

    public PackOutput getPackOutput() { return output; }

    /** Adds the provider if run is true; returns it either way. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() throws IOException {
        for (DataProvider p : providers) p.run();
    }

    /**
     * The whole data run, for the start: fires GatherDataEvent (server and client sides) through
     * fire (e.g. the mod bus's post), then runs every added provider into dir. Returns the number
     * of files written.
     */
    public static int run(Path dir, Consumer<GatherDataEvent> fire) throws IOException {
        DataGenerator gen = new DataGenerator(dir);
        fire.accept(new GatherDataEvent(gen, new ExistingFileHelper(), true, true));
        gen.run();
        return gen.output.written();
    }
}
