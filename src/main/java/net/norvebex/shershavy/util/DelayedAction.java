package net.norvebex.shershavy.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs an action once, a number of server ticks later, on the server thread. Started during
 * server tick N, it runs at the end of tick N + ticks (0: the end of the current tick), never
 * inside Start(). Actions may start new ones; those wait at least until the next tick's end.
 */
@Mod.EventBusSubscriber(modid = "shershavy", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DelayedAction {
    private static final List<DelayedAction> pending = new ArrayList<>();
    /**
     * Counts server ticks; raised at the start of each one.
     */
    private static long tick = 0;

    private final int ticks;
    private final Runnable action;
    private long due;

    public DelayedAction(int ticks, Runnable action) {
        this.ticks = ticks;
        this.action = action;
    }

    public void Start() {
        due = tick + Math.max(ticks, 0);
        synchronized (pending) {
            pending.add(this);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            tick++;
            return;
        }
        // Due actions are taken out before any runs, so one started from inside an action is
        // left for a later tick.
        List<DelayedAction> due_now = new ArrayList<>();
        synchronized (pending) {
            pending.removeIf(a -> a.due <= tick && due_now.add(a));
        }
        for (DelayedAction a : due_now) {
            // One failing action (e.g. on an entity that is gone) does not stop the others.
            try {
                a.action.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Actions left when the server stops belong to its levels and are dropped.
     */
    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        synchronized (pending) {
            pending.clear();
        }
    }
}
