// Stand-in for Forge's setup-event base: work queued with enqueueWork runs after the event, on the main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable r) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        work.add(() -> { r.run(); f.complete(null); });
        return f;
    }
    /** The host runs the queued work once every listener has seen the event. */
    public void runQueuedWork() { for (Runnable r : new ArrayList<>(work)) r.run(); work.clear(); }
}
